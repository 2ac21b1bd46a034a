/*
 * Carries the edited email text field value as a NavigationTarget.
 */
package app.billing

import androidx.compose.ui.text.input.TextFieldValue
internal data class UpdateEmailAddress(
    val email: TextFieldValue,
) : NavigationTarget() {
}
