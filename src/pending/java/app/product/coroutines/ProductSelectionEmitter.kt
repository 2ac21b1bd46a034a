/*
 * Saves a changed item quantity to the cart table, as a string under the item's id. It then emits
 * a CartCountUpdateModel with that quantity and item on the view model's events.
 */
package app.product.coroutines

import app.cart.update.CartEvent
import app.cart.update.UpdateItemQuantityBottomItems
import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.CoroutineScope

internal class ProductSelectionEmitter(
    private val viewModel: ProductDetailsViewModel,
    private val selection: CartEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // selection must be UpdateItemQuantityBottomItems, or this cast throws ClassCastException.
        val productCartModel = (selection as UpdateItemQuantityBottomItems).item
        viewModel.cartDao.updateCartProduct(
            productCartModel.id,
            selection.updatedQuantity.toString()
        )

        // The event is emitted only after the DAO update returns.
        viewModel._events
            .emit(CartCountUpdateModel(selection.updatedQuantity, selection.item))
    }
}
