/*
 * Stores the given id list as wishlistLocal in the view model's UI state.
 */
package app.product.coroutines

import kotlinx.coroutines.flow.update

suspend fun BrandListUpdateJob2(viewModel: com.dralavel.product.presentation.viewmodel.BrandListViewModel, ids: List<Any>) {
    // The update extension rewrites only wishlistLocal in a copy of the state, so every other
    // field keeps its value.
    viewModel.uiState.update { it.copy(wishlistLocal = ids) }
}
