/*
 * Request data for updating a saved customer address, with coordinates and address type carried as
 * strings.
 */
package app.checkout.model

/**
 * Postcode defaults to a fixed non-null value and setDefaultAddress to false when callers omit
 * them.
 */
data class UpdateCustomerAddressRequestModel(
    val addressId: Int?,
    val firstname: String?,
    val lastname: String?,
    val street: List<Any?>?,
    val city: String?,
    val newCity: String? = null,
    val postcode: String? = "680404",
    val countryCode: String?,
    val region: CustomerAddressRegionModel? = null,
    val regionName: String? = null,
    val telephone: String?,
    val typeOfAddress: String?,
    val alternateNumber: String? = null,
    val otherInstructions: String? = null,
    val latitude: String?,
    val longitude: String?,
    val setDefaultAddress: Boolean? = false
)
