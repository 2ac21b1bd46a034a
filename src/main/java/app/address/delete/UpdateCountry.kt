package app.address.delete

import androidx.compose.ui.text.input.TextFieldValue
/**
 * The user updated the [country] field
 */
data class UpdateCountry(val country: TextFieldValue) : AddressAction()
