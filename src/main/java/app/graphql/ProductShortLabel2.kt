/*
 * Holds a product's short label text and its content, both of which may be null.
 */
package app.graphql

data class ProductShortLabel2(
    val label: String?,
    val content: String?,
) {
    override fun toString(): String {
        return "Product_short_label(label=$label, content=$content)"
    }
}
