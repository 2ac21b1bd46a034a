/*
 * Carries the edited first-name TextFieldValue, text plus selection, as a CustomerCart event.
 */
package app.input2

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateFirstName(val firstName: TextFieldValue) : CustomerCart()
