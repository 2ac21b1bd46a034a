/*
 * Holds one snapshot of the cancel-order screen: load status, order and item ids, cancel reasons,
 * the chosen refund, product detail and a loading flag.
 */
package app.cancel

import status.LoadStatus
import order.model.OrderCancelReasonModel
import order.model.OrderedProductModel

data class CancelOrderUiState(
    val contextViewState: LoadStatus,
    val orderId: String?,
    val itemId: String?,
    val selectedRefund: OrderCancelReasonModel?,
    val orderCancellationList: List<OrderCancelReasonModel>?,
    val orderSourceList: List<*>?,
    val orderCancellationSelected: OrderCancelReasonModel?,
    val loading: Boolean,
    val productDetail: OrderedProductModel?,
)
