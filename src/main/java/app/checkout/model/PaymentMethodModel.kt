/*
 * One payment option; only selected is non-null, so callers must supply it.
 */
package app.checkout.model

data class PaymentMethodModel(
    val id: Int?,
    val paymentType: String?,
    val description: String?,
    val selected:Boolean
)
