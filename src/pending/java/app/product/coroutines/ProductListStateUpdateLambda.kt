/*
 * Applies a cart quantity change: it emits a quantity event, stores the new quantity through the
 * cart DAO, then puts the item into the UI state.
 */
package app.product.coroutines

import app.cart.ListRequest
import app.cart.UpdateItemQuantity
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.update

internal class ProductListStateUpdateLambda(
    private val model: ProductListViewModel,
    private val request: ListRequest
) {
    suspend fun invoke() {
        // The request must be an UpdateItemQuantity.
        val updateItemQuantity = request as UpdateItemQuantity
        val updatedItem = updateItemQuantity.item
        // A quantity of zero clears every selected extended warranty
        val copy = updatedItem.copy(extendedWarrantyList = if (updateItemQuantity.updatedQuantity == 0) updatedItem.extendedWarrantyList?.map { it.copy(selected = false) } else updatedItem.extendedWarrantyList)
        // The event carries the adjusted copy, so quantity 0 with two selected warranties emits
        // both deselected; the DAO receives only the quantity, as a string.
        model.events.emit(ProductQuantityEvent(updateItemQuantity.updatedQuantity, copy))
        model.cartDao.updateCartProduct(updatedItem.id, updateItemQuantity.updatedQuantity.toString())
        model.uiState.update { it.copy(categoryProductCard = updatedItem) }
    }
}
