package app.address.delete

import androidx.compose.ui.text.input.TextFieldValue
/**
 * The user updated the [lastName] field
 */
data class UpdateLastName(val lastName: TextFieldValue) : AddressAction()
