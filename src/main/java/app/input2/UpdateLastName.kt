/*
 * Carries the edited last-name TextFieldValue, text plus selection, as a CustomerCart event.
 */
package app.input2

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateLastName(val lastName: TextFieldValue) : CustomerCart()
