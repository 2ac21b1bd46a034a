package model

/**
 * An address form's answer as the cart's shipping address: who, where (street lines, area, city,
 * country code) and whether it is also the billing address (sameAsBilling = 1).
 */
data class AddShippingAddressItemModel(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val address: List<String>,
    val mobile: String,
    val zipCode: String,
    val countryCode: String?,
    val area: String?,
    val city: String,
    val fullAddress: String,
    val sameAsBilling: Int,
    val company: String,
    val saveInAddressBook: Boolean,
    val notes: String,
)
