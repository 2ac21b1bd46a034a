package app.graphql

/**
 * maximumPrice may be null, but minimumPrice never is; toString labels this Price_range1.
 */
data class PriceRange1(
    val minimumPrice: MinimumPrice1,
    val maximumPrice: MaximumPrice2?
) {
    override fun toString(): String = "Price_range1(minimum_price=$minimumPrice, maximum_price=$maximumPrice)"
}
