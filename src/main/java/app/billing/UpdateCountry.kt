/*
 * Carries the edited country text field value as a NavigationTarget.
 */
package app.billing

import androidx.compose.ui.text.input.TextFieldValue
internal data class UpdateCountry(
    val country: TextFieldValue,
) : NavigationTarget() {
}
