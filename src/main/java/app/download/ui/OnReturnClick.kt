/*
 * An OrderEvent with the same three fields as NavigateToReturnRequest.
 */
package app.download.ui

import order.model.OrderedProductModel

data class OnReturnClick(
    val item: OrderedProductModel,
    val orderId: String,
    val orderIncrementId: String
) : OrderEvent()
