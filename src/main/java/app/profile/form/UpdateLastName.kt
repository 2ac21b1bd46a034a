/*
 * An UpdateEvent carrying the last-name field's new TextFieldValue, text plus selection.
 */
package app.profile.form

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateLastName(val lastName: TextFieldValue) : UpdateEvent()
