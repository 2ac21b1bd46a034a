package app.download.ui

import order.model.AddReviewModel

/** Submit the review. */
data class SubmitReviewClick(val model: AddReviewModel) : OrderEvent()
