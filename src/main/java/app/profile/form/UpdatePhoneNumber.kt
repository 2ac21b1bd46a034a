/*
 * An UpdateEvent carrying the mobile field's new TextFieldValue, text plus selection.
 */
package app.profile.form

import androidx.compose.ui.text.input.TextFieldValue
data class UpdatePhoneNumber(val mobile: TextFieldValue) : UpdateEvent()
