package app.cart.graphql

data class ProductShortLabel (
    val label: String?,
    val content: String?
) {
    /**
     * Prints "Product_short_label(label=..., content=...)" rather than the class name.
     */
    override fun toString(): String = "Product_short_label(label=$label, content=$content)"
}
