package amazon.billing

import androidx.compose.runtime.Composable

// What ProductDetailsSheet (the product page's add-on sheet) calls by these names.

/** The sheet's totals: the chosen add-ons' count and summed price. */
typealias AddressSummary = AddOnPriceData

val AddOnPriceData.amount: Double get() = totalAmount

val AddOnPriceData.count: Int get() = totalCount

/** The sheet with nothing to offer: empty. */
@Composable
fun ZeroContent() {
}
