/*
 * Applies an UpdateItemQuantity action in order: it emits a CartCountUpdateModel on the event
 * flow, stores the quantity in the cart DAO, then records the item in the UI state. Any other
 * WishListAction fails the cast with ClassCastException before anything is emitted.
 */
package account.presentation.coroutines

import app.config.UpdateItemQuantity
import app.config.WishListAction
import app.product.coroutines.CartCountUpdateModel
import com.dralavel.account.presentation.viewmodel.WishListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Publishes the changed quantity, stores it in the cart and marks the item as updated
internal class WishListUpdateLambda(
    val viewModel: WishListViewModel,
    val update: WishListAction
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WishListViewModel, update: WishListAction, continuation: Any?) : this(viewModel, update)

    
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A quantity of zero deselects every extended warranty of the item
        viewModel._eventFlow2.emit(
            CartCountUpdateModel(
                product = (update as UpdateItemQuantity).item.copy(
                    extendedWarrantyList = if (update.updatedQuantity == 0) {
                        // With quantity 0, each warranty is copied with selected false; a null
                        // list stays null.
                        update.item.extendedWarrantyList?.map { it.copy(selected = false) }
                    } else {
                        update.item.extendedWarrantyList
                    }
                ),
                updatedQuantity = update.updatedQuantity
            )
        )
        // The quantity is stored as text, so 3 becomes "3".
        viewModel.cartDao.updateCartProduct(update.item.id, update.updatedQuantity.toString())
        // updatedItem takes the original update.item, whose warranties are unchanged, not the copy
        // that was emitted above.
        viewModel.uiState.update {
            it.copy(updatedItem = update.item)
        }
    }
}
