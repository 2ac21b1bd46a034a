/*
 * Intent carrying a new title field value; equality and hash defer entirely to the wrapped
 * TextFieldValue, so cursor moves alone yield unequal intents.
 */
package review.ui

import review.AddReviewIntent

import androidx.compose.ui.text.input.TextFieldValue
class UpdateTitleName(val title: TextFieldValue) : AddReviewIntent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateTitleName) return false

        if (!title.equals(other.title)) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "UpdateTitleName(title=$title)"
    }
}
