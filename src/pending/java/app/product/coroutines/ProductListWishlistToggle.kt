/*
 * Flips an item's favorite flag, writes the edited item into filterSelections, then calls
 * postFavorite and passes each result to resultCheck.
 */
package app.product.coroutines

import app.model.ProductModel
import app.ui.list2.EditItem
import app.ui.list2.updateItem
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun productListWishlistToggle(
    item: ProductModel,
    viewModel: ProductListViewModel
) {
    // The flag flips before the request, so filterSelections holds the new value before
    // postFavorite is called.
    item.isFavorite = !item.isFavorite
    val editItem = EditItem(item)
    viewModel.filterSelections.value = viewModel.filterSelections.value.updateItem(editItem)
    viewModel.productUseCase.authApi.postFavorite(item.id)
        .collectLatest { it -> resultCheck(it) }
}
