package order.model

/** The order confirmation's amounts. */
data class PriceSummary(
    val subtotal: Double?,
    val discount: Double?,
    val shipping: Double?,
    val total: Double?,
    val giftWrapping: Double?,
    val tip: Double?,
)
