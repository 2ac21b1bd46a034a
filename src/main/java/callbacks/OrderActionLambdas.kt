package callbacks

import app.download.ui.ReorderClick
import app.download.ui.ReviewClicked
import app.download.ui.TrackOrderClick
import order.model.OrderedProductModel

/**
 * The order page's actions that DownloadSectionLambda hands its rows (the order page's event handler [onAction]):
 * [kind] 21 tracks the order (the express section's row), 22 orders the items again (the order's details row).
 */
class ActionLambda(private val kind: Int, private val onAction: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> onAction(TrackOrderClick)
            else -> onAction(ReorderClick)
        }
    }
}

/**
 * An ordered product's rating (the order page's review sheet, ReviewClicked), one per section ([kind] 18 express,
 * 19 standard, 20 seven-day, 21 store pick-up).
 */
class CallbackLambda(private val kind: Int, private val onAction: (Any) -> Unit) : (OrderedProductModel) -> Unit {
    override fun invoke(product: OrderedProductModel) {
        onAction(ReviewClicked(product))
    }
}
