/*
 * Loads categories into the category view model, setting loading true when collection starts and
 * false on each result before CategoryResultHandler handles it.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.CategoryLoader(
    viewModel: CategoryViewModel
) {
    // collectLatest cancels an unfinished handler when a newer result arrives.
    viewModel.productUseCase.getCategories().onStart {
        viewModel.uiState.update { it.copy(loading = true) }
    }.collectLatest {
        // CategoryResultHandler shows the categories, or the error's content.
        viewModel.uiState.update { state -> state.copy(loading = false) }
        CategoryResultHandler(viewModel, it)
    }
}
