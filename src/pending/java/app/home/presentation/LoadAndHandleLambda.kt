/*
 * Loads the home CMS list from the current repository. RefreshLambda runs before the first
 * upstream value, and HandleResultLambda handles each result.
 */
package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import home.HomeCmsListFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class LoadAndHandleLambda(private val viewModel: HomeViewModel) {
    suspend fun loadAndHandle() {
        // The repository is read once here, so later changes to repositoryHolder do not affect
        // this flow.
        val repository = viewModel.homeDataUseCase.repositoryHolder.value
        Ug.l(HomeCmsListFlow(repository, null), 3)
            .onStart { RefreshLambda(viewModel).refresh(this) }
            .collectLatest { HandleResultLambda(viewModel).handle(it) }
    }
}
