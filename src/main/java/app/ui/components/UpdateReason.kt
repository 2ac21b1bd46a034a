package app.ui.components

import androidx.compose.ui.text.input.TextFieldValue as B_2

/**
 * Carries the whole B_2 value, and equality depends on it alone.
 */
data class UpdateReason(val reason: B_2) : ReturnEvent()
