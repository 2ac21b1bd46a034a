/*
 * Serializable price entry; each field defaults to null, so any may be omitted.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomPriceModel(
    val id: String? = null,
    val value: Double? = null,
    val className: String? = null,
    val label: String? = null
)
