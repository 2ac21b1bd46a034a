/*
 * Event that carries the phone number field's current text field value.
 */
package app.cart.update

import androidx.compose.ui.text.input.TextFieldValue as MobileNumber

data class UpdatePhoneNumber(val mobile: MobileNumber) : CartEvent()
