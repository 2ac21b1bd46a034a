/*
 * Closes the selection on the product list. For a non-null item it resets its warranty selections,
 * saves the cart count, and passes the adjusted product to the filter options. In every case it
 * clears selectedItem.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import app.model.ProductModel
import kotlinx.coroutines.flow.update

internal suspend fun productListFilterJob (
    item: ProductModel?,
    model: ProductListViewModel
) {
    item?.let {
        // Every warranty is deselected only when the count in the cart is 0.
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

        model.cartDao.updateCartProduct(item.id, item.countInCart.toString())

        model.updateFilterOptions(updatedProduct)
    }

    // This runs even for a null item, so selectedItem is always cleared.
    model.uiState.update {
        it.copy(
            selectedItem = null
        )
    }
}
