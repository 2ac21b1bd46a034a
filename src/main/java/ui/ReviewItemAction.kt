package ui

import app.account.model.ProductReviewModel

internal class ReviewItemAction(
    private val onAction: Function1<*, Unit>,
    private val item: ProductReviewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // The callback receives either an action object or a plain review id.
        @Suppress("UNCHECKED_CAST")
        val action = onAction as (Any) -> Unit
        // Kind 0 wraps the sku in RateReviewClick; every other kind passes the bare review id,
        // empty when null.
        when (kind) {
            0 -> action(RateReviewClick(item.sku.orEmpty()))
            1 -> action(item.id.orEmpty())
            else -> action(item.id.orEmpty())
        }
    }
}
