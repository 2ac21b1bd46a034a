/*
 * Serializable region entry: optional code, label and integer id, all defaulting null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CartAddressRegionModel(
    val code: String? = null,
    val label: String? = null,
    val regionId: Int? = null
)
