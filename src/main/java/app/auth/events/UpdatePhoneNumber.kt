package app.auth.events

import androidx.compose.ui.text.input.TextFieldValue
/**
 * Data class; events holding equal TextFieldValue instances compare equal.
 */
data class UpdatePhoneNumber(val mobile: TextFieldValue) : AuthEvent()
