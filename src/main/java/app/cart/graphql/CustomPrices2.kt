/*
 * Holds an optional delivery_free_price and an optional list of prices of any type.
 */
package app.cart.graphql

data class CustomPrices2(val delivery_free_price: Double?, val prices: List<Any?>?) {
    override fun toString(): String = "Custom_prices(delivery_free_price=$delivery_free_price, prices=$prices)"
}
