/*
 * Carries the edited phone number text field value, held in mobile.
 */
package app.billing

import androidx.compose.ui.text.input.TextFieldValue
internal data class UpdatePhoneNumber(
    val mobile: TextFieldValue,
) : NavigationTarget() {
}
