package app.catalog.model

/**
 * Represents a product attribute model.
 * This model holds a key and its corresponding inner product details.
 */
data class ProductAttributeModel(
    val key: String,
    val innerProduct: List<*>
)
