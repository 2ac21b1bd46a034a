/*
 * Navigation event data: order id, increment id and a nullable item list; unlike the intents, it
 * has no parent class.
 */
package app.ui.compose5

import order.model.OrderedProductModel

data class NavigateToReturnRequestScreen(val orderId: String,
                                         val orderedItems: List<OrderedProductModel>?,
                                         val orderIncrementId: String)
