/*
 * An UpdateAction that carries the edited additional-instructions TextFieldValue.
 */
package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateAdditionalInstructions(val additionalInstructions: TextFieldValue) :
    UpdateAction()
