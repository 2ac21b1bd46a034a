/*
 * Holds a whole address form as one immutable snapshot. It has text fields wrapped in FormField,
 * the chosen state and city with their option lists, and map coordinates. It also has flags for
 * which address roles to set, and loading and bottom-sheet status. Several imports are renamed
 * with as, so FormField, City, StateOrArea and AddressBottomSheetType are aliases of types from
 * other packages.
 */
package app.address.delete

import app.checkout.model.AddressSelectorKind as AddressBottomSheetType
import app.checkout.model.AddressType
import app.checkout.model.DisplayText as City
import app.checkout.model.SelectableOption as StateOrArea
import app.common.CardField as FormField
import androidx.compose.ui.text.input.TextFieldValue
import app.navigation.CheckoutStep
import status.LoadStatus

/**
 * Only the last two properties have defaults, so every other value must be supplied. Since all
 * properties are val, a change means making a new instance, such as through copy.
 */
data class DeleteAddressUiState(
    val phoneCode: String?,
    val addressId: Int?,
    val addressIdArg: String?,
    val firstName: FormField,
    val lastName: FormField,
    val street: FormField,
    val latitude: Double,
    val longitude: Double,
    val currentCountry: String?,
    val currentAddress: String?,
    val stateOrAreaList: List<StateOrArea>?,
    val citiesList: List<City>?,
    val stateOrArea: FormField,
    val selectedState: StateOrArea?,
    val city: FormField,
    val selectedCity: City?,
    val stateOrAreaErrorStatus: Boolean?,
    val countryList: List<Any>?,
    val countryInput: FormField,
    val countryCode: String?,
    val countryErrorStatus: Boolean?,
    val mobileNumber: FormField,
    val alternativeMobileNumber: FormField,
    val additionalInstructions: TextFieldValue,
    val addressType: AddressType,
    val defaultAddress: Boolean,
    val emailAddress: FormField,
    val isLoading: Boolean,
    val setShippingAddress: Boolean,
    val setBillingAddress: Boolean,
    val sameAsMobile: Boolean,
    val isGuest: Boolean,
    val returnScreen: CheckoutStep,
    val showBottomSheet: AddressBottomSheetType?,
    val contentViewState: LoadStatus,
    // Whether the edited address came with a telephone, and the geocoder's text of its location.
    val hasMobileFromCheckout: Boolean = false,
    val fullAddress: String? = null,
) {
    // The view model and its handlers read the form under these names too.
    val country: String? get() = currentCountry
    /**
     * These getters have no backing field, so they always match their source property. They take
     * no part in equals, hashCode or copy.
     */
    val cityInput: FormField get() = city
    val stateInput: FormField get() = stateOrArea
    val phoneNumber: FormField get() = mobileNumber
    val email: FormField get() = emailAddress
    /**
     * There is no setter, so to change this value, copy with defaultAddress.
     */
    val setDefaultAddress: Boolean get() = defaultAddress
}
