package com.dralavel.account.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import app.account.model.Rating
import review.UpdateRating
import review.ui.AddReviewUiState
import review.ui.UpdateComment

/**
 * What the first commit's AddReviewScreen (app.common.BarcodeWriterBase: a delivery-service review, not shown: see README) reads of AddReviewUiState:
 * the stars given (0 for none), the comment, its length message as the comment's error, the spinner, and whether
 * the rating is a complaint (poor or fair), which shows the page's Complaint buttons.
 */
data class AddReviewState(
    val rating: Int,
    val comment: TextFieldValue,
    val commentError: String?,
    val isLoading: Boolean,
    val isWithCriticalComplaints: Boolean,
) {
    constructor(state: AddReviewUiState) : this(
        state.rating?.value ?: 0,
        state.comment,
        state.validationError.ifEmpty { null },
        state.isLoading,
        state.rating == Rating.POOR || state.rating == Rating.FAIR,
    )
}

/** The page's events, as the view model's intents: a rating, the comment, and proceed (submit the review). */
object AddReviewEvent {
    fun updateRating(rating: Int) = UpdateRating(rating)

    fun updateCommentText(comment: TextFieldValue) = UpdateComment(comment)

    fun proceedAddReview(proceed: Boolean) = ProceedAddReview
}

/** Submits the review the state holds (app.common's AddReviewViewModel.onEvent). */
object ProceedAddReview
