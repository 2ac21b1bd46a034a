/*
 * Replaces the product list in the UI state with the given items. An empty list clears it, and
 * update keeps concurrent state changes.
 */
package app.product.coroutines

import app.product.model.ProductListItem
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.update

internal class ProductListItemsUpdater(
    private val viewModel: ProductListViewModel
) {
    suspend operator fun invoke(items: List<ProductListItem>) {
        viewModel.uiState.update { it.copy(list = items) }
    }
}
