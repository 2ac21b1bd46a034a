/*
 * Routes navigation events from the order detail screen to callbacks supplied by the host, or
 * opens a Flutter screen. Cancel, return and review events unpack their fields into onAction,
 * onSubmit and onSelect. Retry calls onRetry with no arguments, and order tracking starts an
 * activity with the Context captured at construction.
 */
package app.download.ui

import android.content.Context
import io.flutter.embedding.android.FlutterActivity
import order.model.OrderedProductModel

internal class OrderDetailEventHandler(
    private val onAction: (OrderedProductModel, String) -> Unit,
    private val onSubmit: (OrderedProductModel, String, String) -> Unit,
    private val onSelect: (OrderedProductModel) -> Unit,
    private val context: Context,
    private val onRetry: () -> Unit
) : (NavigationEvent) -> Unit {

    /**
     * Typed events are matched with is-checks; NavigateToOrderTracking and RetryOrderDetails are compared by
     * equality. Any other event does nothing.
     */
    override fun invoke(event: NavigationEvent) {
        if (event is NavigateToCancelOrder) {
            onAction(event.product, event.orderId)
        } else if (event is NavigateToReturnRequest) {
            onSubmit(event.item, event.orderId, event.orderIncrementId)
        } else if (event is NavigateToWriteReview) {
            onSelect(event.product)
        } else if (event == NavigateToOrderTracking) {
            // withCachedEngine looks the engine up by this id when the activity starts, so an
            // engine must already be registered under that id.
            val intent = FlutterActivity
                .withCachedEngine("my_engine_id")
                .build(context)
            context.startActivity(intent)
        } else if (event == RetryOrderDetails) {
            onRetry()
        }
    }
}
