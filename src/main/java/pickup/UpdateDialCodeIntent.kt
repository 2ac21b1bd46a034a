package pickup

import androidx.compose.ui.text.input.TextFieldValue

/** The dial code field changed. */
data class UpdateDialCodeIntent(val value: TextFieldValue) : PickupPersonIntent()
