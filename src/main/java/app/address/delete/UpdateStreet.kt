package app.address.delete

import androidx.compose.ui.text.input.TextFieldValue
/**
 * The user updated the [street] field
 */
data class UpdateStreet(val street: TextFieldValue) : AddressAction()
