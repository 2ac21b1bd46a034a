/*
 * An UpdateEvent carrying the email field's full TextFieldValue, selection included.
 */
package app.profile.form

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateEmailAddress(val email: TextFieldValue) : UpdateEvent()
