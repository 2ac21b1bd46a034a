/*
 * Only empty input gets an error, the combination-not-valid message, and any non-empty text yields
 * null.
 */
package app.common

import app.ui.text.ResourceMessage

object NumberFieldErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.the_combination_is_not_valid)
            else -> null
        }
    }
}
