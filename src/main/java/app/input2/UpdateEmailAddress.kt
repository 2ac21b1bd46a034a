/*
 * Carries the edited email TextFieldValue, text plus selection, as a CustomerCart event.
 */
package app.input2

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateEmailAddress(
    val email: TextFieldValue
) : CustomerCart()
