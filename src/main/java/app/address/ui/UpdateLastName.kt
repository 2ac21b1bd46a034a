/*
 * An UpdateAction that carries the last-name field's TextFieldValue, text and selection.
 */
package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateLastName(val lastName: TextFieldValue) : UpdateAction()
