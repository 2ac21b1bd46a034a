package app.cart.graphql

/**
 * Both fields may be null, and equality compares label and content.
 */
data class ProductShortLabel2(
    val label: String?,
    val content: String?
) {
    // String form carries the schema type name
    override fun toString(): String = "Product_short_label(label=$label, content=$content)"
}
