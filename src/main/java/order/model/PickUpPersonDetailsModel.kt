/*
 * Pairs a pick-up person's name with a phone number; both are required and non-null.
 */
package order.model

data class PickUpPersonDetailsModel(
    val name: String,
    val phoneNumber: String,
)
