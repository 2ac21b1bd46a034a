/*
 * Store pickup details: contact name, email and phone, plus the chosen store's name, address,
 * image and id.
 */
package app.checkout.model

data class PickupFromDataModel(
    val firstName :String?,
    val lastName: String?,
    val email :String?,
    val phoneNumber: String?,
    val storePickupName: String?,
    val storePickupAddress :String?,
    val image: String?,
    val storePickupId: String?
)
