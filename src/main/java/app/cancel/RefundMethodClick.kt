/*
 * A CancelOrderIntent that carries the chosen refund method.
 */
package app.cancel

import order.model.OrderCancelReasonModel

data class RefundMethodClick(
    val refundMethod: OrderCancelReasonModel
) : CancelOrderIntent()
