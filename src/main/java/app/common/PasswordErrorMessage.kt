/*
 * Turns PasswordCheck's rules into messages, testing emptiness, then length, then spacing, so each
 * input gets the message of the first rule it fails.
 */
package app.common

import app.ui.text.ResourceMessage

object PasswordErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.error_enter_password_text)
            // Lengths 1–6 get the length message; empty input was already handled above.
            value.length <= 6 -> ResourceMessage(R.string.password_must_greater_than_6_character)
            // A seven-character value such as " abcdef" passes the length rule and gets the space
            // message here.
            value.startsWith(" ") || value.endsWith(" ") || value.contains("  ") -> ResourceMessage(
                R.string.password_cannot_contains_space
            )

            else -> null
        }
    }
}
