/*
 * Returns an error message for CVV input, or null when it is exactly three or four digits.
 */
package app.common

import app.ui.text.ResourceMessage

object CvvErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.String_cvv_number)
            "^\\d{3,4}\$".toRegex().matches(value) -> null
            else -> ResourceMessage(R.string.enter_valid_cvv)
        }
    }
}
