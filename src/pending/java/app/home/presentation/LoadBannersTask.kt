/*
 * Requests the product for the section's cartItemId and drives the progress indicator around the
 * request: RefreshTask shows it when collection starts, and ErrorHandlingTask hides it on every
 * success or error.
 */
package app.home.presentation

import app.model.ProductModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class LoadBannersTask(
    val section: ProductModel,
    val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.productUseCase.lookupRepository.requestById(section.cartItemId)
            .onStart(RefreshTask(viewModel))
            .collectLatest(ErrorHandlingTask(viewModel))
    }
}
