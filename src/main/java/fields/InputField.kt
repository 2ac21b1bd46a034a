package fields

import androidx.compose.ui.text.input.TextFieldValue
import app.common.CardField

/** A form field of the address form: the app's CardField (kind = its validator). */
typealias InputField = CardField

/** The field's text as the address form reads and writes it. */
var CardField.value: TextFieldValue
    get() = getValue()
    set(value) = setValue(value)

fun CardField.onValueChange(value: TextFieldValue) = setValue(value)
