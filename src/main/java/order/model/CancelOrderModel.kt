/*
 * Bundles the order, item, reason and source for one cancellation.
 */
package order.model

data class CancelOrderModel(
    val orderId: String,
    val itemId: String,
    val reasonForCancellation: String,
    val sourceType: String,
)
