/*
 * Intent carrying a new comment field value. Equality and hash follow TextFieldValue, so the same
 * text with a different selection counts as a different update.
 */
package review.ui

import review.AddReviewIntent

import androidx.compose.ui.text.input.TextFieldValue
class UpdateComment(val comment: TextFieldValue) : AddReviewIntent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateComment) return false

        if (!comment.equals(other.comment)) return false

        return true
    }

    override fun hashCode(): Int {
        return comment.hashCode()
    }

    override fun toString(): String {
        return "UpdateComment(comment=$comment)"
    }
}
