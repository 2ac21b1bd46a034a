/*
 * An UpdateAction whose mobile property holds the phone number's TextFieldValue.
 */
package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue
data class UpdatePhoneNumber(val mobile: TextFieldValue) : UpdateAction()
