/*
 * Carries the edited additional-instructions text field value as a NavigationTarget.
 */
package app.billing

import androidx.compose.ui.text.input.TextFieldValue
internal data class UpdateAdditionalInstructions(
    val additionalInstructions: TextFieldValue,
) : NavigationTarget() {
}
