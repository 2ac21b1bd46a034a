/*
 * Applies a category-list result to the ProductListViewModel. An error clears the categories; a
 * success stores the list, selects its first entry as selectedSubCategory and, when one exists,
 * starts KFile with that entry's id.
 */
package app.product.coroutines

import androidx.lifecycle.viewModelScope
import app.catalog.model.ProductMainCategoryModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun ProductListUpdater(
    result: Result2,
    viewModel: ProductListViewModel,
) {
    if (result is FlowError) {
        viewModel.uiState
            .update { it.copy(categories = emptyList()) }
    } else if (result is FlowSuccess) {
        val categories = result.data as List<ProductMainCategoryModel>
        val firstCategory =
            categories.firstOrNull() as
                ProductMainCategoryModel?
        if (firstCategory != null) {
            val categoryId =
                firstCategory.id?.toString() ?: ""
            // Launched in viewModelScope rather than the collector's coroutine, so collectLatest
            // cancelling this update does not cancel KFile.
            viewModel.viewModelScope.launch { KFile(viewModel, categoryId) }
        }
        // An empty list stores no categories and a null selectedSubCategory.
        viewModel.uiState.update { it.copy(categories = categories, selectedSubCategory = categories.firstOrNull() as ProductMainCategoryModel?) }
    }
}
