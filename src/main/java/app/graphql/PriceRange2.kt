package app.graphql

/**
 * * Price range object of a product
 * @constructor
 * @param minimumPrice
 * @param maximumPrice
 */
data class PriceRange2(
    val minimumPrice: MinimumPrice6,
    val maximumPrice: MaximumPrice4?
) {
    /**
     * minimumPrice is always present; only maximumPrice may be null.
     */
    override fun toString(): String = "Price_range(minimum_price=$minimumPrice, maximum_price=$maximumPrice)"
}
