/*
 * Applies a quantity change to a cart item in three ordered steps. It emits a count-update effect,
 * stores the new quantity in the cart store, and then records the item in the UI state. The
 * emitted product carries the updated quantity, and its warranties are cleared when the count is
 * zero.
 */
package app.cart.coroutines

import app.product.coroutines.CartCountUpdateModel
import app.cart2.CartAction
import app.cart2.UpdateItemQuantity
import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun CartItemsUpdateTask(
    viewModel: CartViewModel,
    update: CartAction
) {
    // The cast requires an UpdateItemQuantity, and every later step reads from that same action.
    viewModel.effectChannel.emit(
        CartCountUpdateModel(
            count = (update as UpdateItemQuantity).updatedQuantity,
            product = update.item.copy(
                // A quantity of zero deselects every warranty of the item
                extendedWarrantyList = if (update.updatedQuantity == 0) {
                    // A null warranty list stays null through the safe call.
                    update.item.extendedWarrantyList?.map { warranty ->
                        warranty.copy(
                            selected = false
                        )
                    }
                } else {
                    update.item.extendedWarrantyList
                }
            )
        )
    )
    // The quantity is stored as its string form, so 3 becomes "3".
    viewModel.cartDao.updateCartProduct(
        id = update.item.id,
        quantity = update.updatedQuantity.toString()
    )
    // Retry until the state swap succeeds against concurrent updates
    do {
        // compareAndSet checks against this snapshot, so if another writer changed uiState in
        // between, the loop reads the state again and retries; updatedItem gets the item as passed
        // in, not the emitted copy.
        val value = viewModel.uiState.value
    } while (
        !viewModel.uiState.compareAndSet(
            expect = value,
            update = value.copy(
                updatedItem = (update as UpdateItemQuantity).item
            )
        )
    )
}
