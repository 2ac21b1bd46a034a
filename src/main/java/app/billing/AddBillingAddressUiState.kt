package app.billing

import app.checkout.model.AddressSelectorKind
import app.checkout.model.DisplayText
import app.checkout.model.SelectableOption
import app.common.CardField
import app.common.error.ErrorInfo
import androidx.compose.ui.text.input.TextFieldValue
import app.navigation.CheckoutStep
import status.LoadStatus

/**
 * UI state for Add Billing/Shipping Address
 */
data class AddBillingAddressUiState(
    val dialCode: String?,
    val addressId: Int?,
    val firstName: CardField,
    val lastName: CardField,
    val mobileNumber: CardField,
    val emailAddress: CardField,
    val street: CardField,
    val latitude: Double,
    val longitude: Double,
    val additionalInstructions: TextFieldValue,
    val fromScreen: CheckoutStep,
    val stateOrAreaList: List<String?>?,
    val cityList: List<DisplayText?>?,
    val stateOrArea: CardField,
    val stateOrAreaSelected: SelectableOption?,
    val city: CardField,
    val citySelected: DisplayText?,
    val stateOrAreaErrorStatus: Boolean?,
    val currentCountry:String ?,
    val currentAddress:String ?,

    val countryList: List<SelectableOption>?,
    val country: CardField,
    val countryCode: String?,
    val countryErrorStatus: Boolean ?,
    val setShippingAddress: Boolean,
    val setBillingAddress: Boolean,
    val isFormValid: Boolean,
    val loading: Boolean,
    val isGuest: Boolean,
    val isMobileArgStatus : Boolean,
    val addressBottomSheetType: AddressSelectorKind?,
    val contentViewState: LoadStatus,
    // What the form's submit answered: the server's message, or its error.
    val shippingAddressMessage: String? = null,
    val shippingAddressError: ErrorInfo? = null,
    // Set when the form's address is to be kept in the stored preferences.
    val saveAddress: Boolean = false,
    val isEditable: Boolean = false,
) {
    // The view model reads the name fields under these names.
    val firstname: CardField get() = firstName
    val lastname: CardField get() = lastName
}
