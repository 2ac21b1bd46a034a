/*
 * Pairs optional lists of cancel reasons and sources, where entries may be null.
 */
package order.model

data class CancelOrderResponseModel(
    val cancelReasons: List<OrderCancelReasonModel?>?,
    val cancelSources: List<OrderCancelReasonModel?>?,
)
