package app.common

import app.common.AppUtils.isValidEmail
import app.ui.text.ResourceMessage

/**
 * Null for a valid email; otherwise the enter-email or the invalid-email message.
 */
object EmailErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.error_enter_email_text)
            !isValidEmail(value) -> ResourceMessage(R.string.error_email_text)
            else -> null
        }
    }
}
