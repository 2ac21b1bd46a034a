/*
 * Holds the whole delivery address form as one immutable snapshot: CardField inputs, the
 * state/area and city option lists with their current picks, coordinates, and flags for default,
 * shipping and billing use, guest mode and load status.
 */
package app.address.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.model.AddressSelectorKind
import app.checkout.model.AddressType
import app.checkout.model.DisplayText
import app.checkout.model.SelectableOption
import app.common.CardField
import app.navigation.CheckoutStep
import status.LoadStatus

/**
 * Being a data class, changes are made with copy, and equality compares every field, so any single
 * field change makes a new unequal snapshot. Only guestCheckout and isSaved have defaults, so
 * every other value must be supplied; the nullable lists, picks and error flags can stand for
 * values not yet provided.
 */
data class DeliveryAddressUiState(
    val dialCode: String?,
    val addressId: Int?,
    val firstName: CardField,
    val lastName: CardField,
    val street: CardField,
    val latitude: Double,
    val longitude: Double,
    val currentCountry: String?,
    val currentAddress: String?,
    val stateOrAreaList: List<SelectableOption>?,
    val cityList: List<DisplayText>?,
    val stateOrArea: CardField,
    val stateOrAreaSelected: SelectableOption?,
    val city: CardField,
    val citySelected: DisplayText?,
    val stateOrAreaErrorStatus: Boolean?,
    val countryList: List<String>?,
    val country: CardField,
    val countryCode: String?,
    val countryErrorStatus: Boolean?,
    val mobileNumber: CardField,
    val alternativeMobileNumber: CardField,
    val additionalInstructions: TextFieldValue,
    val addressType: AddressType,
    val setDefaultAddress: Boolean,
    val emailAddress: CardField,
    val loading: Boolean,
    val setShippingAddress: Boolean,
    val setBillingAddress: Boolean,
    val isMobileArgStatus: Boolean,
    val isGuest: Boolean,
    val fromScreen: CheckoutStep,
    val addressBottomSheetType: AddressSelectorKind?,
    val contentViewState: LoadStatus,
    // The session is a guest checkout (the geocoded address stands for a street left empty).
    val guestCheckout: Boolean = false,
    // The last save of the form reached the cart.
    val isSaved: Boolean = false,
)
