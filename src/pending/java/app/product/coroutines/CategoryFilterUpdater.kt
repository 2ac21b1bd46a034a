/*
 * Records the chosen tab index in the category UI state, leaving other fields unchanged.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.CategoryViewModel
import kotlinx.coroutines.flow.update

suspend fun CategoryViewModel.updateCategoryFilter(index: Int) {
    uiState.update {
        it.copy(
            selectedTabIndex = index
        )
    }
}
