/*
 * An UpdateEvent carrying the first-name field's new TextFieldValue, text plus selection.
 */
package app.profile.form

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateFirstName(val firstName: TextFieldValue) : UpdateEvent()
