package app.ui.components

import order.model.OrderedProductModel

/** What the return request screen asks of ReturnRequestViewModel. */
abstract class ReturnEvent

/** Sent by ReturnRequestViewModel once the return is placed: the order, the new return's id and the returned items. */
data class ReturnRequestPayload(
    val orderIncrementId: String,
    val returnId: Int?,
    val orderItems: List<OrderedProductModel>?,
)
