package deliverymethod

import app.cart.actions.CartEvent
import app.cart.actions.CartItemsEvent

/** The delivery method screen's Continue button. */
object ContinueClick : CartItemsEvent()

/** The delivery method screen's way on to the checkout. */
object NavigateToCheckout : CartEvent()

/** What the delivery method screen tells its screen after changing the cart's items. */
sealed class DeliveryMethodEvents : CartEvent() {
    /** The items of these products were saved for later. */
    data class productsSaveForLaterSuccessFully(val productIds: List<String>) : DeliveryMethodEvents()

    /** The items were deleted from the cart. */
    object productsDeleteSuccessFully : DeliveryMethodEvents()
}
