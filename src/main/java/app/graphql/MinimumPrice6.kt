/*
 * Groups a product's minimum price: required regular and final prices, plus an optional discount.
 */
package app.graphql

data class MinimumPrice6(
    val regularPrice: RegularPrice8,
    val finalPrice: FinalPrice14,
    val discount: Discount7?,
) {
    override fun toString(): String {
        return "Minimum_price(regular_price=$regularPrice, final_price=$finalPrice, discount=$discount)"
    }
}
