/*
 * Carries the edited password TextFieldValue, text plus selection, as a CustomerCart event.
 */
package app.input2

import androidx.compose.ui.text.input.TextFieldValue
data class UpdatePassword(
    val password: TextFieldValue
) : CustomerCart()
