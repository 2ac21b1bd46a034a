package review.ui

import androidx.compose.ui.text.input.TextFieldValue
class UpdateTitleName(val title: TextFieldValue) : CartItemAdapter2() {

    /**
     * Equality and hash depend only on title, so updates carrying equal titles compare equal.
     */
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
        return androidx.fragment.app.B_2.p(StringBuilder().append("UpdateTitleName(title="), title, ')')
    }
}
