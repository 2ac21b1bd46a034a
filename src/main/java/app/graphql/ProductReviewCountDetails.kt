package app.graphql

/**
 * Holds a nullable label paired with a nullable integer value.
 */
data class ProductReviewCountDetails(
    val label: String?,
    val `value`: Int?,
) {
    override fun toString(): String = "Product_review_count_details(label=$label, value=$value)"
}
