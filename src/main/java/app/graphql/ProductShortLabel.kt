package app.graphql

/**
 * Holds a nullable label and its nullable content text.
 */
data class ProductShortLabel(
    val label: String?,
    val content: String?,
) {
    override fun toString(): String = "Product_short_label1(label=$label, content=$content)"
}
