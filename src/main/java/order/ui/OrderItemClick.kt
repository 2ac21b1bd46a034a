/*
 * Wraps the id of a clicked order as an OrderIntent.
 */
package order.ui

data class OrderItemClick(val orderId: String) : OrderIntent()
