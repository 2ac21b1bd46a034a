/*
 * Holds one available payment method: its codes, title, image, deferred and default flags, and
 * saved cards.
 */
package app.cart.graphql

data class AvailablePaymentMethod(
    val imgUrl: String?,
    val paymentMethodCode: String?,
    val paymentMethodId: String?,
    val code: String,
    val isDeferred: Boolean,
    val title: String,
    val savedCards: String?,
    val isDefault: Boolean?
)
