/*
 * Event carrying the order details plus the payment URL that the handler passes to its payment web
 * view callback.
 */
package checkout

data class NavigateToPaymentWebView(
    val orderId: String,
    val orderPhoneNumber: String,
    val paymentUrl: String,
    val carrierCode: String,
) : CheckoutEvent()
