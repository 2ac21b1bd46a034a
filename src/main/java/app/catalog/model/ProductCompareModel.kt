package app.catalog.model

/**
 * Represents a list of products along with their relevant attributes.
 * This model is used for comparing products based on a set of attributes.
 *
 * @property products A list of products being compared.
 * @property attributes A list of attributes associated with the compared products.
 */
data class ProductCompareModel(
    val products: List<*>,
    val attributes: List<*>
)
