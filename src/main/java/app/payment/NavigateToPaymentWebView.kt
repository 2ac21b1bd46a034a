/*
 * Payment event carrying a required payment URL; order ID, phone number and carrier code default
 * to empty strings.
 */
package app.payment

data class NavigateToPaymentWebView(
    val orderId: String = "",
    val orderPhoneNumber: String = "",
    val paymentUrl: String,
    val carrierCode: String = ""
) : PaymentEvent()
