package pickup

import androidx.compose.ui.text.input.TextFieldValue

/** The name field changed. */
data class UpdateNameIntent(val value: TextFieldValue) : PickupPersonIntent()
