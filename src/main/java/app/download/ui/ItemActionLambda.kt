/*
 * Turns a tap on an ordered product into a return or cancel action, reading the order's ids from
 * the OrderDetailUiState passed in, so that state must already hold the loaded order details.
 */
package app.download.ui

import order.model.OrderedProductModel

/**
 * Kinds 0, 2, 4 and 6 send a return request. Every other kind sends a cancel. (DownloadSectionLambda's item actions
 * call this class ItemActionLambda, and the review action OrderDetailActionLambda.)
 */
internal class ItemActionLambda(
    private val onAction: (Any) -> Unit,
    private val item: OrderedProductModel,
    private val state: OrderDetailUiState,
    private val kind: Int
) : () -> Unit {
    /**
     * Same fields in a different argument order, so callers can pass the state first.
     */
    constructor(
        state: OrderDetailUiState,
        onAction: (Any) -> Unit,
        item: OrderedProductModel,
        kind: Int
    ) : this(onAction, item, state, kind)

    override fun invoke() {
        when (kind) {
            0, 2, 4, 6 -> {
                val orderId = state.orderDetails.orderId
                // A return goes out only when orderId is present, and then the order's id must be
                // present too, or the !! throws.
                if (orderId != null) {
                    val orderIncrementId = state.orderDetails.id!!
                    onAction(OnReturnClick(item, orderId, orderIncrementId))
                }
            }
            1, 3, 5 -> {
                val orderId = state.orderDetails.orderId

                // Kinds 1, 3, 5 and the else branch build the same cancel action, and a null
                // orderId is sent as an empty string.
                onAction(OnOrderCancelClick(item, orderId ?: ""))
            }
            else -> {
                val orderId = state.orderDetails.orderId

                onAction(OnOrderCancelClick(item, orderId ?: ""))
            }
        }
    }
}
