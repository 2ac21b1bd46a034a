/*
 * Holds one order id; unlike the click intents, it extends nothing.
 */
package order.ui

data class NavigateToOrderDetail(val orderId: String)
