/*
 * Pairs a nullable tier quantity with its nullable final price.
 */
package app.graphql

data class PriceTier3(
    val quantity: Double?,
    val finalPrice: FinalPrice6?
) {
    override fun toString(): String =
        "Price_tier(quantity=$quantity, final_price=$finalPrice)"
}
