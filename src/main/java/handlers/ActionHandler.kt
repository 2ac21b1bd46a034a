package handlers

import ui.RemoveClick
import ui.ReviewAction

/** ReviewsListContent's Remove of a reviewed product (kind 14): the review's id as RemoveClick. */
internal class ActionHandler(private val kind: Int, private val onAction: (ReviewAction) -> Unit) : (String) -> Unit {
    override fun invoke(reviewId: String) = onAction(RemoveClick(reviewId))
}
