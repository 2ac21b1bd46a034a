/*
 * Result of a created order; orderId and both flags are required, links nullable.
 */
package app.checkout.model

data class PaymentOrderCreatedModel(
    val orderId: String,
    val paymentUrl: String?,
    val tapLink: String?,
    val threeDSecureRequired: Boolean,
    val orderStatus: Boolean
)
