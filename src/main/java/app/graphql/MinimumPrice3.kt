/*
 * Holds a minimum price whose final and regular prices are required, while discount may be null.
 */
package app.graphql

data class MinimumPrice3(
    val discount: DiscountValues?,
    val finalPrice: FinalPrice8,
    val regularPrice: RegularPrice5
) {
    override fun toString(): String =
        "Minimum_price3(discount=$discount, final_price=$finalPrice, regular_price=$regularPrice)"
}
