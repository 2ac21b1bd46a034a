/*
 * A CancelOrderIntent that carries the chosen cancellation reason.
 */
package app.cancel

import order.model.OrderCancelReasonModel

data class ChooseOrderCancellation(
    val reasonForCancelOrder: OrderCancelReasonModel
) : CancelOrderIntent()
