/*
 * Fetches from the current repository via LiveFetchOnceLambda. CheckoutStepPickup's onStart runs
 * before collection, and ApplyResultLambda handles each result.
 */
package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import home.LiveFetchOnceLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class LoadHomeLambda(private val viewModel: HomeViewModel) {
    suspend fun load() {
        // The repository is read once, so later changes to repositoryHolder do not reach this
        // flow.
        val repository = viewModel.homeDataUseCase.repositoryHolder.value
        Ug.l(LiveFetchOnceLambda(repository, null), 3)
            .onStart { CheckoutStepPickup(viewModel).onStart(this) }
            .collectLatest { ApplyResultLambda(viewModel).apply(it) }
    }
}
