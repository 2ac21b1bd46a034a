/*
 * Two required strings, title and value, serialized through ProductLabelCartSerializer.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable(with = ProductLabelCartSerializer::class)
data class ProductLabelCart(
    val title: String,
    val value: String
)
