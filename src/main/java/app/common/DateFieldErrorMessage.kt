/*
 * Gives the expiry-date prompt for empty input and null for anything else, with no format check.
 */
package app.common

import app.ui.text.ResourceMessage

object DateFieldErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.String_Expiry_date)
            else -> null
        }
    }
}
