/*
 * Serializable pair of optional strings, title and identifier, defaulting null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BrandRequestModel(
    val title: String? = null,
    val identifier: String? = null,
)
