package returncompleted

import order.model.OrderedProductModel

/**
 * The return-completed screen: the return's id, the returned products and the order they came
 * from.
 */
data class ReturnCompletedUiState(
    val loading: Boolean,
    val isGuest: Boolean,
    val returnId: String?,
    val orderProducts: List<OrderedProductModel>?,
    val orderId: String?,
)
