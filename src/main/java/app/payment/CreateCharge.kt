/*
 * Card event that carries a token string and a fingerprint string.
 */
package app.payment

data class CreateCharge(
    val token: String,
    val fingerPrint: String
) : CardEvent()
