package amazon.billing

/** How many add-ons (warranty, installation) are chosen, and their summed price. */
data class AddOnPriceData(val totalCount: Int, val totalAmount: Double)
