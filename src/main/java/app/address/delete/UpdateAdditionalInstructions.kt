/*
 * Action holding the new additional-instructions TextFieldValue, compared by value as a data
 * class.
 */
package app.address.delete

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateAdditionalInstructions(
    val additionalInstructions: TextFieldValue
) : AddressAction()
