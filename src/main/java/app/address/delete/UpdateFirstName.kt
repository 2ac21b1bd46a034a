package app.address.delete

import androidx.compose.ui.text.input.TextFieldValue
/**
 * The user updated the [firstName] field
 */
data class UpdateFirstName(val firstName: TextFieldValue) : AddressAction()
