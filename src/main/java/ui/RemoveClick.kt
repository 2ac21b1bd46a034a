/*
 * A ReviewAction carrying the id of the review to remove.
 */
package ui

internal data class RemoveClick(val reviewId: String) : ReviewAction()
