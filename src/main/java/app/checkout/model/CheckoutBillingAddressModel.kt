/*
 * Carries a billing address as a kotlinx-serializable value; every field defaults to null, so
 * decoding accepts payloads that omit any key.
 */
package app.checkout.model

import kotlinx.serialization.Serializable

/**
 * Street lines may be null individually, not only the list itself.
 */
@Serializable
data class CheckoutBillingAddressModel(
    val firstname: String? = null,
    val lastname: String? = null,
    val street: List<String?>? = null,
    val city: String? = null,
    val newCity:String? = null,
    val country: String? = null,
    val region: CheckoutAddressRegionModel? = null,
    val regionName: String? = null,
    val telephone: String? = null,
    val otherInstructions: String? = null,
    val alternateNumber: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val typeOfAddress: Int? = null,
)
