package details

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.address.ui.DeliveryAddressUiState
import app.checkout.model.AddressType
import app.common.CardField
import state.ErrorState
import state.LoadingState
import state.ScreenState
import state.SuccessState
import status.LoadStatus

// The first commit's address form (app.common.BarcodeWriterBase.DetailsContent) reads the delivery address form's
// state and sends its intents under these names. Its labels name the fields: streetField is the State (read-only),
// postalCodeField the Street.

/** The delivery address form's state as the form reads it. */
class DetailsViewState(state: DeliveryAddressUiState) {
    /** An error shows the error page, a load the spinner; otherwise (nothing loading) the form. */
    val screenState: ScreenState = when (val content = state.contentViewState) {
        is LoadStatus.Error -> ErrorState(content.error as? Throwable ?: Throwable(content.error?.toString()))
        LoadStatus.Loading -> LoadingState
        else -> SuccessState
    }
    val latitude: Double = state.latitude
    val longitude: Double = state.longitude
    val addressLabel: String? = state.currentCountry
    private val geocoded: String? = state.currentAddress
    fun subAddress(): String? = geocoded
    val selectedOption: AddressType = state.addressType
    val firstNameField: CardField = state.firstName
    val lastNameField: CardField = state.lastName
    val emailField: CardField = state.emailAddress
    val streetField: CardField = state.stateOrArea
    val cityField: CardField = state.city
    val postalCodeField: CardField = state.street
    val phoneField: CardField = state.mobileNumber
    /** The sixth field the form checks; the view model checks the country there. */
    val apartmentField: CardField = state.country
    val note: TextFieldValue = state.additionalInstructions
    /** A guest checkout gives an email; a customer may make the address the default instead. */
    val showEmailField: Boolean = state.guestCheckout
    /** The mobile number came verified from the guest's OTP step. */
    val isPhoneVerified: Boolean = state.isGuest
    val isChecked: Boolean = state.setDefaultAddress
    val isLoading: Boolean = state.loading
}

/** What the form sends. */
sealed class UiIntent {
    object ChangeLocation : UiIntent()
    data class SelectOption(val option: AddressType) : UiIntent()
    data class FirstNameChanged(val value: TextFieldValue) : UiIntent()
    data class LastNameChanged(val value: TextFieldValue) : UiIntent()
    data class EmailChanged(val value: TextFieldValue) : UiIntent()
    data class StreetChanged(val value: TextFieldValue) : UiIntent()
    data class PostalCodeChanged(val value: TextFieldValue) : UiIntent()
    data class PhoneChanged(val value: TextFieldValue) : UiIntent()
    data class NoteChanged(val value: TextFieldValue) : UiIntent()
    data class CheckedChanged(val checked: Boolean) : UiIntent()
    object Submit : UiIntent()
}

/** The mobile field's trailing mark: a tick once the number is verified. */
@Composable
fun PhoneVerificationAction(viewState: DetailsViewState, uiIntent: (UiIntent) -> Unit) {
    if (viewState.isPhoneVerified) {
        Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.primary)
    }
}
