package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue
/**
 * Wraps the street TextFieldValue; no length or emptiness check is made here.
 */
data class UpdateStreet(val street: TextFieldValue) : UpdateAction()
