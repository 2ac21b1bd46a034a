/*
 * Holds an optional free-delivery price and a nullable list whose entries may also be null.
 */
package app.cart.graphql

data class CustomPrices(
    val deliveryFreePrice: Double?,
    val prices: List<PriceDetail?>?
) {
    override fun toString(): String = "Custom_prices(delivery_free_price=$deliveryFreePrice, prices=$prices)"
}
