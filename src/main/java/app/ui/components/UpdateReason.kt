package app.ui.components

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Carries the whole TextFieldValue value, and equality depends on it alone.
 */
data class UpdateReason(val reason: TextFieldValue) : ReturnEvent()
