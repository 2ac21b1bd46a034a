/*
 * Carries the anniversary as a plain date string, which RegistrationDateCallback sends for any
 * kind other than 0.
 */
package app.input2

data class UpdateWeddingAnniversary(
    val anniversaryDate: String
) : CustomerCart()
