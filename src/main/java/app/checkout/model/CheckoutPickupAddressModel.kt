package app.checkout.model

/** A store pickup address of the checkout (the cart's pickupAddress): the store and who collects. */
data class CheckoutPickupAddressModel(
    val storeName: String?,
    val address: String?,
    val pickupPersonName: String?,
    val pickupPersonPhoneNo: String?,
)
