package app.cart.ui2

import androidx.compose.ui.text.input.TextFieldValue

/** The state's typed inputs are read as `field.value.text` by the checkout labels: the field itself. */
val TextFieldValue.value: TextFieldValue get() = this
