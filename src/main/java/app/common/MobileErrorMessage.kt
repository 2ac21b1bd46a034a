/*
 * Returns validateEmail's result for mobile input, unchanged.
 */
package app.common

import app.ui.text.ResourceMessage

object MobileErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return validateEmail(value)
    }
}
