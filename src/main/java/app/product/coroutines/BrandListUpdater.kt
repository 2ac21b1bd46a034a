/*
 * Stores the given list as localProductDetails in the brand-list UI state.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.update

internal suspend fun brandListUpdater(
    viewModel: BrandListViewModel,
    it: List<Any>
) {
    // update recomputes the copy if uiState changes concurrently, so other fields written
    // meanwhile are kept.
    viewModel.uiState.update { state ->
        state.copy(localProductDetails = it)
    }
}
