/*
 * Pairs a nullable tier quantity with its nullable FinalPrice13 price.
 */
package app.graphql

data class PriceTier(
    val quantity: Double?,
    val finalPrice: FinalPrice13?
) {
    override fun toString(): String {
        return "Price_tier(quantity=$quantity, final_price=$finalPrice)"
    }
}
