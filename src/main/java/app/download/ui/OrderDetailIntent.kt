package app.download.ui

import androidx.compose.ui.text.input.TextFieldValue

/** What the order's review form sends. */
sealed class OrderDetailIntent {
    object Close : OrderDetailIntent()
    data class SelectRating(val index: Int) : OrderDetailIntent()
    data class CommentChanged(val comment: TextFieldValue) : OrderDetailIntent()
    data class FeedbackChanged(val feedback: TextFieldValue) : OrderDetailIntent()
    data class Submit(val state: OrderDetailUiState) : OrderDetailIntent()
}

/** The form's Submit: the review as the form holds it. */
fun OrderDetailSubmitLambda(onIntent: (OrderDetailIntent) -> Unit, state: OrderDetailUiState): () -> Unit = { onIntent(OrderDetailIntent.Submit(state)) }
