/*
 * A profile update carrying the anniversary date as a String.
 */
package app.cysaria

data class UpdateWeddingAnniversary(val anniversaryDate: String) : ProfileUpdate()
