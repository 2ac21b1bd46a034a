/*
 * An OrderEvent with the same product-and-orderId payload as NavigateToCancelOrder.
 */
package app.download.ui

import order.model.OrderedProductModel

data class OnOrderCancelClick(
    val product: OrderedProductModel,
    val orderId: String
) : OrderEvent()
