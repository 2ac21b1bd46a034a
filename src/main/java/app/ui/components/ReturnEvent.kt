package app.ui.components

import order.model.OrderedProductModel
import returnrequest.ReturnRequestBackClick
import returnrequest.SubmitReturnClick

/** What the return request screen asks of ReturnRequestViewModel. */
abstract class ReturnEvent {
    /** The events of the return request body's buttons (ScreenContent, UiComposablesKt.kt), under its names. */
    companion object {
        val Cancel: ReturnEvent get() = ReturnRequestBackClick
        val Submit: ReturnEvent get() = SubmitReturnClick
    }
}

/** The return request body's intents (ScreenContent, UiComposablesKt.kt): the view model's events. */
typealias ReturnRequestIntent = ReturnEvent

/** Sent by ReturnRequestViewModel once the return is placed: the order, the new return's id and the returned items. */
data class ReturnRequestPayload(
    val orderIncrementId: String,
    val returnId: Int?,
    val orderItems: List<OrderedProductModel>?,
)
