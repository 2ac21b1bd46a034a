package app.address

import app.deliveryaddress.AutocompleteResult
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The address search screen: the query as typed and the place predictions found for it.
 */
data class DeliveryAddressSearchUiState(
    val isSignedIn: Boolean,
    val locationAutoFill: TextFieldValue,
    val locationPredictions: List<AutocompleteResult>?,
)
