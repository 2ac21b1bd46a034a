/*
 * Cart tip result: an optional total and a list of optional custom prices.
 */
package app.checkout.model

data class CartTipResponseModel(
    val totalPrice: Double? = null,
    val customPrices: List<Double?>? = null
)
