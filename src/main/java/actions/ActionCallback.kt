package actions

import ui.ReviewAction

/**
 * ReviewsListContent's tap on a reviewed product's row (kind 19). No review intent takes that tap (the view model
 * knows the review to write and the one to remove), so it sends nothing.
 */
internal class ActionCallback(private val kind: Int, private val onAction: (ReviewAction) -> Unit) : () -> Unit {
    override fun invoke() = Unit
}
