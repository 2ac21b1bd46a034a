/*
 * Maps card-number input to an error message, checking emptiness first, then isDecimalNumber, and
 * returns null for accepted input.
 */
package app.common

import app.common.AppUtils.isDecimalNumber
import app.ui.text.ResourceMessage

object CardNumberErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return when {
            value.isEmpty() -> ResourceMessage(R.string.String_Card_Number)
            !isDecimalNumber(value) -> ResourceMessage(R.string.enter_valid_card_number)
            else -> null
        }
    }
}
