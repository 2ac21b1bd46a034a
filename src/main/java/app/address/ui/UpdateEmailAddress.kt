package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue
/**
 * Wraps the email TextFieldValue; this class makes no format check.
 */
data class UpdateEmailAddress(val email: TextFieldValue) : UpdateAction()
