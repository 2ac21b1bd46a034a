package app.address.delete

import app.address.model.AddressBottomSheetType
import app.checkout.model.AddressType
import app.address.model.City
import app.address.model.StateOrArea
import app.form.FormField
import app.input.TextInputValue
import app.navigation.CheckoutStep
import status.LoadStatus as e_2

/**
 * Immutable snapshot of the address form. Being a data class, it changes only through copy(), and
 * equality compares every field, with lists compared by contents. Nullable fields such as
 * addressId, cityList and the error statuses may be absent, while latitude and longitude always
 * hold a value.
 */
data class DeleteAddressUiState(
    val dialCode: String?,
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
    val cityList: List<City>?,
    val stateOrArea: FormField,
    val stateOrAreaSelected: StateOrArea?,
    val city: FormField,
    val citySelected: City?,
    val stateOrAreaErrorStatus: Boolean?,
    val countryList: List<Any>?,
    val country: FormField,
    val countryCode: String?,
    val countryErrorStatus: Boolean?,
    val mobileNumber: FormField,
    val alternativeMobileNumber: FormField,
    val additionalInstructions: TextInputValue,
    val addressType: AddressType,
    val setDefaultAddress: Boolean,
    val emailAddress: FormField,
    val loading: Boolean,
    val setShippingAddress: Boolean,
    val setBillingAddress: Boolean,
    val isMobileArgStatus: Boolean,
    val isGuest: Boolean,
    val fromScreen: CheckoutStep,
    val addressBottomSheetType: AddressBottomSheetType?,
    val contentViewState: e_2
)
