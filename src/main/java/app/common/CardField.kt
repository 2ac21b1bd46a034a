package app.common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage

/**
 * The state of one form field: its text, and the result of its check. [kind] picks the check from
 * the validators in this package; a kind without one accepts any text.
 */
class CardField(private val kind: Int = 0) {

    private var fieldValue by mutableStateOf(TextFieldValue(""))

    /** The check's message after the last validate(), or null when the text passed. */
    var error by mutableStateOf<ErrorMessage?>(null)
        private set

    /** Null until the field is validated, then whether the text passed the check. */
    var isValid by mutableStateOf<Boolean?>(null)
        private set

    fun getValue(): TextFieldValue = fieldValue

    fun setValue(value: TextFieldValue) {
        fieldValue = value
    }

    fun setText(text: String) {
        fieldValue = TextFieldValue(text)
    }

    fun validate(): Boolean {
        val message = validator()?.invoke(fieldValue.text)
        showError(message)
        return message == null
    }

    // The address forms call setValue/validate/isValid by these names.
    fun update(value: TextFieldValue) = setValue(value)

    fun updateValidationResult() = validate()

    fun isValidate(): Boolean? = isValid

    /** Shows [message] (a check's or the server's) as this field's error; null clears it. */
    fun showError(message: ErrorMessage?) {
        error = message
        isValid = message == null
    }

    fun reset() {
        fieldValue = TextFieldValue("")
        error = null
        isValid = null
    }

    private fun validator(): ((String) -> ResourceMessage?)? = when (kind) {
        1 -> CardNumberErrorMessage
        2 -> CvvErrorMessage
        3 -> EmailErrorMessage
        4 -> ExpiryDateErrorMessage
        5 -> MobileErrorMessage
        6 -> NameFieldErrorMessage
        7 -> NumberFieldErrorMessage
        8 -> PasswordErrorMessage
        9 -> SignInFieldErrorMessage
        10 -> NameErrorMessage
        11 -> DateFieldErrorMessage
        else -> null
    }
}
