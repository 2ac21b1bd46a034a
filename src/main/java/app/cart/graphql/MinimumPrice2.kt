/*
 * Groups an optional discount with the required final and regular prices of a minimum price.
 */
package app.cart.graphql

data class MinimumPrice2(
    val discount: Discount2?,
    val finalPrice: FinalPrice,
    val regularPrice: RegularPrice3,
) {
    override fun toString(): String =
        "Minimum_price(discount=$discount, final_price=$finalPrice, regular_price=$regularPrice)"
}
