/*
 * Name-field error message, returned straight from validateInput.
 */
package app.common

import app.ui.text.ResourceMessage

object NameErrorMessage : (String) -> ResourceMessage? {
    override fun invoke(value: String): ResourceMessage? {
        return validateInput(value)
    }
}
