/*
 * Carries the edited first-name text field value as a NavigationTarget.
 */
package app.billing

import androidx.compose.ui.text.input.TextFieldValue
internal data class UpdateFirstName(
    val firstName: TextFieldValue,
) : NavigationTarget() {
}
