package pickup

import androidx.compose.ui.text.input.TextFieldValue

/** The mobile field changed. */
data class UpdateMobileIntent(val value: TextFieldValue) : PickupPersonIntent()
