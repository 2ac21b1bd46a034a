/*
 * Event carrying the order id, phone number and carrier code that the handler passes to its
 * order-success callback.
 */
package checkout

data class NavigateToOrderSuccessScreen(
    val orderId: String,
    val orderPhoneNumber: String,
    val carrierCode: String,
) : CheckoutEvent()
