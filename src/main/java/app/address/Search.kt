package app.address

import androidx.compose.ui.text.input.TextFieldValue as TextValue

/**
 * Intent carrying the current search field text as a TextValue.
 */
data class Search(val location: TextValue) : DeliveryAddressIntent()
