package app.address

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Intent carrying the current search field text as a TextFieldValue.
 */
data class Search(val location: TextFieldValue) : DeliveryAddressIntent()
