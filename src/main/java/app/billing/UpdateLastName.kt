/*
 * Carries the edited last-name text field value as a NavigationTarget.
 */
package app.billing

import androidx.compose.ui.text.input.TextFieldValue
internal data class UpdateLastName(
    val lastName: TextFieldValue,
) : NavigationTarget() {
}
