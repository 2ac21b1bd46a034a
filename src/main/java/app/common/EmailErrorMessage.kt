package app.common

import app.ui.text.ResourceMessage

/**
 * Never returns null: non-empty input always gets the invalid-email message.
 */
object EmailErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.error_enter_email_text)
            else -> ResourceMessage(R.string.error_email_text)
        }
    }
}
