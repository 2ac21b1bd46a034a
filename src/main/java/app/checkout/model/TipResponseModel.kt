/*
 * Plain nullable holder pairing a total price with untyped custom prices.
 */
package app.checkout.model

data class TipResponseModel(
    val totalPrice: Double?,
    val customPrices: List<Any?>?
)
