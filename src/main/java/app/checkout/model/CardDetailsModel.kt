/*
 * Card payment input where every field is optional; local defaults to en_US and saveCard defaults
 * to false.
 */
package app.checkout.model

data class CardDetailsModel(
    val cardNumber: String? = null,
    val cvv: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val cardHolder: String? = null,
    val local: String = "en_US",
    val saveCard: Boolean = false,
    val method: String? = null
)
