/*
 * Pairs a regular price with a final price, and neither may be null.
 */
package app.graphql

data class MaximumPrice4(
    val regularPrice: RegularPrice7,
    val finalPrice: FinalPrice12,
) {
    override fun toString(): String =
        "Maximum_price(regular_price=$regularPrice, final_price=$finalPrice)"
}
