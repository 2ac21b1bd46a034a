/*
 * Holds one shipping address with its name, street lines, city, region, phone numbers, coordinates
 * and address type, plus the shipping methods offered for it.
 */
package app.model

import kotlinx.serialization.Serializable

/**
 * Reading and writing go through ShippingAddressModelSerializer, which requires
 * availableShippingMethod and leaves the other fields null when absent.
 */
@Serializable(with = ShippingAddressModelSerializer::class)
data class ShippingAddressModel(
    val firstname: String?,
    val lastname: String?,
    val street: List<String?>?,
    val city: String?,
    val newCity:String? = null,
    val country: String?,
    val region: CartAddressRegionModel? =null,
    val regionName:String?=null,
    val telephone: String?,
    val otherInstructions: String?,
    val alternateNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val typeOfAddress: Int?,
    val availableShippingMethod : List<CartAvailableShippingMethod>?)
