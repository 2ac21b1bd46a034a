/*
 * Serializable region record whose three fields all default to null.
 */
package app.checkout.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutAddressRegionModel(
    val code: String? = null,
    val label: String? = null,
    val regionId: Int? = null
)
