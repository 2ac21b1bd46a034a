/*
 * Store pickup request holding an optional customer name, phone number and storePickupId.
 */
package app.checkout.model

data class SubmitPickupRequestModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val storePickupId: String? = null
)
