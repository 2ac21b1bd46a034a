/*
 * Carries the edited street text field value as a NavigationTarget.
 */
package app.billing

import androidx.compose.ui.text.input.TextFieldValue
internal data class UpdateStreet(
    val street: TextFieldValue,
) : NavigationTarget() {
}
