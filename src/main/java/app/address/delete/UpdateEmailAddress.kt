/*
 * Action holding an email TextFieldValue; UpdateActionMapper creates it for lengths up to 50.
 */
package app.address.delete

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateEmailAddress(val email: TextFieldValue) : AddressAction()
