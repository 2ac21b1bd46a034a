/*
 * Builds either an invoice request or a review submission from a snapshot of OrderDetailUiState.
 * The constructor picks the behaviour, so the same class serves two buttons.
 */
package app.download.ui

import order.model.AddReviewModel

internal class OrderDetailSubmitLambda private constructor(
    private val kind: Int,
    private val onAction: (Any) -> Unit,
    private val state: OrderDetailUiState
) : () -> Unit {
    /**
     * The two public constructors differ only in argument order: (onAction, state) gives kind 1,
     * the review submit, and (state, onAction) gives kind 0, the invoice request.
     */
    constructor(onAction: (Any) -> Unit, state: OrderDetailUiState) : this(1, onAction, state)

    constructor(state: OrderDetailUiState, onAction: (Any) -> Unit) : this(0, onAction, state)

    override fun invoke() {
        when (kind) {
            0 -> {
                // The invoice uses orderDetails.id, not orderId, and a null id sends nothing.
                val orderId = state.orderDetails.id ?: return
                onAction(InvoiceAvailableClick(orderId))
            }
            else -> {
                val productSku = state.productSku
                // The rating stays null when none is selected, and it is still submitted.
                val rating = state.rating?.value
                // The title text is placed in the model's code field, and the comment text in its
                // comment field.
                val title = state.titleName.a.a
                val reviewText = state.comment.a.a
                val orderItemId = state.orderItemId
                val userName = state.userName
                onAction(
                    SubmitReviewClick(
                        AddReviewModel(
                            orderItemId = orderItemId,
                            productSku = productSku,
                            userName = userName,
                            rating = rating,
                            code = title,
                            comment = reviewText
                        )
                    )
                )
            }
        }
    }
}
