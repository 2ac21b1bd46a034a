/*
 * An UpdateAction that carries the first-name field's TextFieldValue, text and selection.
 */
package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateFirstName(val firstName: TextFieldValue) : UpdateAction()
