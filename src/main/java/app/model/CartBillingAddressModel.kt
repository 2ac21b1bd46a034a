/*
 * Holds a cart's billing address as nullable fields, converted by
 * CartBillingAddressModelSerializer. Only newCity, region and regionName default to null, so every
 * other field must be passed explicitly.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = CartBillingAddressModelSerializer::class)
data class CartBillingAddressModel(
    val firstname: String?,
    val lastname: String?,
    val street: List<String?>?,
    val city: String?,
    val newCity: String? = null,
    val country: String?,
    val region: CartAddressRegionModel? = null,
    val regionName: String? = null,
    val telephone: String?,
    val otherInstructions: String?,
    val alternateNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val typeOfAddress: Int?
)
