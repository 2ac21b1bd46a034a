package app.billing

import app.checkout.model.AddressSelectorKind
import app.checkout.model.DisplayText
import app.checkout.model.SelectableOption
import app.common.CardField
import app.input.TextValue
import app.navigation.CheckoutStep
import status.LoadStatus as e_2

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
    val additionalInstructions: TextValue,
    val fromScreen: CheckoutStep,
    val stateOrAreaList: List<String?>?,
    val cityList: List<CompanyDetails.Cities?>?,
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
    val contentViewState: e_2

)
