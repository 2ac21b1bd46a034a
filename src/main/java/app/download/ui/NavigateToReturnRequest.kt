/*
 * A NavigationEvent carrying an ordered item plus orderId and orderIncrementId strings.
 */
package app.download.ui

import order.model.OrderedProductModel

data class NavigateToReturnRequest(
    val item: OrderedProductModel,
    val orderId: String,
    val orderIncrementId: String
) : NavigationEvent()
