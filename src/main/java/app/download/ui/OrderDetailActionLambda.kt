/*
 * Sends a review-related action for an ordered product, with the kind choosing between a
 * write-review event and the bare product.
 */
package app.download.ui

import order.model.OrderedProductModel
import order.model.Rating

internal class OrderDetailActionLambda(
    private val onAction: (Any) -> Unit,
    private val item: OrderedProductModel,
    private val kind: Int
) : () -> Unit {
    /**
     * This constructor fixes kind to 4, so the product is forwarded only while its
     * itemReviewRating is Rating.NONE.
     */
    constructor(
        item: OrderedProductModel,
        onAction: (Any) -> Unit
    ) : this(onAction, item, 4)

    override fun invoke() {
        when (kind) {
            0, 1, 2, 3 -> onAction(OnOrderWriteReviewClick(item))
            4 -> {
                if (item.itemReviewRating == Rating.NONE) {
                    onAction(item)
                }
            }
            else -> onAction(item)
        }
    }
}
