/*
 * Handles the closing of a product popup on the search screen. A null item only clears popUpShown.
 * Otherwise it adjusts the warranties, saves the cart count, and publishes the adjusted item.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import app.model.ProductModel
import kotlinx.coroutines.flow.update

internal suspend fun searchFilterApplyJob (
    item: ProductModel?,
    model: SearchViewModel
) {
    if (item == null) {
        model.uiState.update {
            it.copy(
                popUpShown = null
            )
        }
        return
    }

    // When nothing of the item is in the cart, every warranty is deselected. For example, a count
    // of 0 turns two selected warranties into unselected ones, while a count of 3 keeps the list
    // unchanged. A null list stays null.
    var filteredList = item.extendedWarrantyList?.map { warranty ->
        if (item.countInCart == 0) {
            warranty.copy(selected = false)
        } else {
            warranty
        }
    }
    val updatedData = item.copy(
        extendedWarrantyList = filteredList
    )
    model.cartDao.updateCartProduct(item.id, item.countInCart.toString())
    model.uiState.update {
        it.copy(
            updatedItem = updatedData
        )
    }
    // The popup is cleared only after updatedItem is set, in a separate state update.
    model.uiState.update {
        it.copy(
            popUpShown = null
        )
    }
}
