package app.orders.phone

import androidx.compose.ui.text.input.TextFieldValue

/** Track an order as a guest: the order id typed so far, and whether it may be sent. */
data class OrderPhoneState(
    val isLoading: Boolean,
    val isSubmitEnabled: Boolean,
    val orderId: TextFieldValue,
)

/** What the guest order-tracking screen asks of OrderPhoneViewModel. */
abstract class OrderPhoneIntent

/** The order id field changed. */
data class OrderIdIntent(val orderId: TextFieldValue) : OrderPhoneIntent()

/** Track the order. */
object OrderPhoneCloseIntent : OrderPhoneIntent()

/** Open the order's details for this order id and phone number. */
data class OrderPhoneEffect(val orderId: String, val phoneNumber: String)
