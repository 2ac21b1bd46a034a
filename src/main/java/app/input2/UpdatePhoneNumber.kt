/*
 * Carries the edited mobile-number TextFieldValue, text plus selection, as a CustomerCart event.
 */
package app.input2

import androidx.compose.ui.text.input.TextFieldValue
data class UpdatePhoneNumber(
    val mobile: TextFieldValue
) : CustomerCart()
