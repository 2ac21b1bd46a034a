package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue
/**
 * Country arrives as TextFieldValue text, not as a SelectableOption like UpdateState.
 */
data class UpdateCountry(val country: TextFieldValue) : UpdateAction()
