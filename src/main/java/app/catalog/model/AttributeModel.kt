package app.catalog.model

/**
 * Represents a single product attribute entity.
 *
 * Contains a key-value pair describing a property of a product,
 * along with a product identifier for mapping purposes.
 *
 * @param key An identifier for the attribute.
 * @param value The value of the attribute.
 * @param productId An identifier to associate this attribute with a product.
 */
data class AttributeModel(
    val key: String,
    val value: String,
    val productId: String
)
