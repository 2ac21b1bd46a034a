/*
 * Closes the product popup on the search product list. For a non-null item it first resets its
 * warranty selections, saves the cart count, and hands the adjusted product to the view model's
 * filter state.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import app.model.ProductModel
import kotlinx.coroutines.flow.update

internal suspend fun searchProductListFilterJob (
    item: ProductModel?,
    model: SearchProductListViewModel
) {
    // A null item skips the cart and filter updates; the popup closes either way.
    item?.let {
        // With countInCart at 0, every warranty gets selected = false. Any other count keeps the
        // warranties unchanged.
        val filteredExtendedWarrantyList = item.extendedWarrantyList?.map { warranty ->
            if (item.countInCart == 0) {
                warranty.copy(selected = false)
            } else {
                warranty
            }
        }

        val updatedProduct = item.copy(
            extendedWarrantyList = filteredExtendedWarrantyList
        )

        // The count is saved as its string form, so a count of 2 is stored as "2".
        model.cartDao.updateCartProduct(item.id, item.countInCart.toString())

        model.updateFilterState(updatedProduct)
    }

    model.uiState.update {
        it.copy(
            popUpShown = null
        )
    }
}
