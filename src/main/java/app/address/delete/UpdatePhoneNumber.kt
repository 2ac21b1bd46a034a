package app.address.delete

import androidx.compose.ui.text.input.TextFieldValue
/**
 * The user updated the [mobile] field
 */
data class UpdatePhoneNumber(val mobile: TextFieldValue) : AddressAction()
