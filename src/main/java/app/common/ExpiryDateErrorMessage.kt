/*
 * Returns the expiry-date prompt when empty, the invalid-date message when isValidExpiryDate
 * rejects the input, and null otherwise.
 */
package app.common

import app.ui.text.ResourceMessage

object ExpiryDateErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.String_Expiry_date)
            !isValidExpiryDate(value) -> ResourceMessage(R.string.enter_valid_expire_date)
            else -> null
        }
    }
}
