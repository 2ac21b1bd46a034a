/*
 * Picks a sign-in error message: a prompt when empty, too-short under three characters,
 * validateEmail's result for numeric input, and email messages otherwise.
 */
package app.common

import app.common.AppUtils.isDecimalNumber
import app.common.AppUtils.isValidEmail
import app.ui.text.ResourceMessage

object SignInFieldErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.email_input_hint)
            (value.length <3) -> ResourceMessage(R.string.error_sign_in_text_too_short)

            // Numeric input such as "98765" gets validateEmail's result instead of the
            // email-format messages.
            value.length > 2 && isDecimalNumber(value) -> validateEmail(value)

            value.length > 2 && !isValidEmail(value) -> when {
                value.isEmpty() -> ResourceMessage(R.string.error_enter_email_text)
                else -> ResourceMessage(R.string.error_email_text)
            }
            else -> null

        }
    }
}
