package app.graphql

data class PriceRange22(
    val minimumPrice: MinimumPrice22
) {
    /**
     * Unlike PriceRange1, this carries only minimumPrice, which is never null.
     */
    override fun toString(): String = "Price_range2(minimum_price=$minimumPrice)"
}
