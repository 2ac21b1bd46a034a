/*
 * Holds a minimum price: an optional discount and required final and regular prices; toString
 * prints schema names.
 */
package app.cart.graphql

data class MinimumPrice3(
        val discount: CartQuery.Discount3?, val finalPrice: FinalPrice2, val regularPrice: RegularPrice2,
) {
    override fun toString(): String =
            "Minimum_price(discount=$discount, final_price=$finalPrice, regular_price=$regularPrice)"
}
