/*
 * An UpdateEvent carrying the anniversary date as a plain String, not a TextFieldValue.
 */
package app.profile.form

data class UpdateWeddingAnniversary(val anniversaryDate: String) : UpdateEvent()
