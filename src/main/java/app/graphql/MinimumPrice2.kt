/*
 * Pairs an optional discount with required final and regular prices, printed as Minimum_price.
 */
package app.graphql

data class MinimumPrice2(
    val discount: Discount2?,
    val finalPrice: FinalPrice,
    val regularPrice: RegularPrice9
) {
    override fun toString(): String =
        "Minimum_price(discount=$discount, final_price=$finalPrice, regular_price=$regularPrice)"
}
