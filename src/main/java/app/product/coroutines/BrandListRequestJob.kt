/*
 * Applies a quantity change to a brand-list item in three steps: it stores the new count through
 * the cart DAO, emits a cart-count event, and then sets the item as updatedItem in the UI state.
 */
package app.product.coroutines

import contract.BrandListIntent as BrandRequest
import app.compose.screens.UpdateItemQuantity
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.update

internal suspend fun brandListRequestJob (
    item: BrandRequest,
    model: BrandListViewModel
) {
    // The cast expects an UpdateItemQuantity intent; any other intent throws ClassCastException
    // here, before anything is written.
    model.cartDao.updateCartProduct(
        (item as UpdateItemQuantity).item.id,
        item.updatedQuantity.toString()
    )
    model.events.emit(
        CartCountUpdateModel(
            product = (item as UpdateItemQuantity).item,
            updatedQuantity = item.updatedQuantity
        )
    )
    model.uiState.update {
        it.copy(
            updatedItem = (item as UpdateItemQuantity).item
        )
    }
}
