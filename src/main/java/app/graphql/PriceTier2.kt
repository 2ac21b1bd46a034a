/*
 * Pairs a tier quantity with its nullable final price for tiered pricing.
 */
package app.graphql

data class PriceTier2(
    val quantity: Double?,
    val finalPrice: FinalPrice2?
) {
    override fun toString(): String = "Price_tier(quantity=$quantity, final_price=$finalPrice)"
}
