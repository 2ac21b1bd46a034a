/*
 * Turns each address fetch result into state for the delete-address form. On success it picks the
 * address whose id matches the ViewModel's addressId and fills the form from it. It
 * reverse-geocodes that address's coordinates to build fullAddress and a country name, and calls
 * fetchAddress with the option matching the region. When no id matches, the form is filled from
 * the ViewModel's dataStore instead. Text fields are written in place through the holders on the
 * current uiState value, while the other fields go through uiState.update copies.
 */
package account.presentation.coroutines

import android.location.Geocoder
import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.model.AddressType
import app.checkout.model.SelectableOption
import app.checkout.model.ShippingAddressWithTapIdModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus
import fields.value
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import java.io.IOException
import java.util.Locale

/**
 * Applies the fetched addresses to the ViewModel's uiState on success,
 * or shows an error snackbar on failure.
 */
class DeleteAddressStateUpdater(
    private val viewModel: DeleteAddressViewModel,
) : FlowCollector<Result2<*>> {

    /**
     * Both handled branches call clearPending before touching anything else, so pending work is
     * cleared whether the fetch succeeded or failed.
     */
    override suspend fun emit(value: Result2<*>) {
        when (value) {
            is FlowSuccess -> {
                viewModel.clearPending()

                // This is an unchecked cast: a success whose data is not a
                // ShippingAddressWithTapIdModel throws ClassCastException here.
                val wrapper = value.data as ShippingAddressWithTapIdModel
                val shippingAddress = wrapper.shippingAddress
                val status = LoadStatus.Loaded
                val state = viewModel.uiState

                // A null or empty list only marks the content as Loaded and leaves every form
                // field as it was.
                if (shippingAddress == null || shippingAddress.isEmpty()) {
                    state.update {
                        it.copy(contentViewState = status)
                    }
                    return
                }

                // The match compares the id's string form with addressId, so id 42 matches
                // addressId "42"; with duplicate ids the first one wins.
                val address = shippingAddress.firstOrNull {
                    it.id.toString() == viewModel.addressId
                }

                if (address != null) {
                    val addressRegion = address.region

                    // Null name parts become empty text, which clears any earlier field contents.
                    state.value.firstName.value = TextFieldValue(text = address.firstname ?: "")
                    state.value.lastName.value = TextFieldValue(text = address.lastname ?: "")
                    // A null or empty street list falls back
                    // to "".
                    val streetValue = address.street?.let { it.firstOrNull() } ?: ""
                    state.value.street.value = TextFieldValue(text = streetValue)
                    // The city is set to "Doha" whatever the address holds.
                    state.value.city.value = TextFieldValue(text = "Doha")
                    state.value.stateOrArea.value = TextFieldValue(text = addressRegion?.region ?: "")

                    val mobile = viewModel.mobile
                    val telephone = address.telephone

                    // When both the ViewModel's mobile and the address telephone are non-blank,
                    // showMessage receives the mobile and mobileNumber is left unwritten;
                    // otherwise the telephone fills mobileNumber.
                    if (!mobile.isBlank() && telephone != null && !telephone.isBlank()) {
                        viewModel.showMessage(
                            TextFieldValue(text = mobile)
                        )
                    } else {
                        val phoneLen = telephone?.length ?: 0
                        // Only numbers longer than 8 characters are stripped, so "+97455512345"
                        // (12 chars) becomes "55512345", while an 8-character number is kept as
                        // is; replace removes every occurrence, not only a leading one.
                        if (phoneLen > 8) {
                            // Strip the Qatar country prefix from long numbers
                            val phone = telephone?.replace("+974", "") ?: ""
                            state.value.mobileNumber.value = TextFieldValue(text = phone)
                        } else {
                            state.value.mobileNumber.value = TextFieldValue(text = telephone ?: "")
                        }
                    }

                    state.value.alternativeMobileNumber.value =
                        TextFieldValue(text = address.alternateNumber ?: "")

                    // hasMobileFromCheckout depends only on the address telephone, not on the
                    // ViewModel's mobile.
                    val hasMobile = telephone != null && !telephone.isBlank()
                    state.update { it.copy(hasMobileFromCheckout = hasMobile) }

                    val countryCode = address.countryCode
                    if (countryCode != null && !countryCode.isBlank()) {
                        // Any non-blank code other than "QA" maps to "India"; a null or blank code
                        // keeps the current country and defaults to "Qatar".
                        val isQatar = countryCode == "QA"
                        state.value.countryInput.value = TextFieldValue(text = if (isQatar) "Qatar" else "India")
                    } else {
                        state.value.countryInput.value =
                            TextFieldValue(text = state.value.currentCountry ?: "Qatar")
                    }

                    val locale = Locale.getDefault()
                    val geocoder = Geocoder(viewModel.context, locale)

                    // Falls back to Doha's coordinates when the address has none
                    val latitude = address.latitude?.let { it.toDouble() } ?: 25.276987
                    val longitude = address.longitude?.let { it.toDouble() } ?: 51.520008

                    @Suppress(
                        "SYNTHETIC_EXTENSION_DEPRECATED",
                        "DEPRECATION",
                    )
                    // This call blocks the calling thread. Geocoder.getFromLocation can throw
                    // IOException when the service is unavailable; that case is treated as no
                    // result.
                    val addressList = try {
                        geocoder.getFromLocation(latitude, longitude, 1)
                    } catch (e: IOException) {
                        null
                    }

                    // A null result, including the IOException case, or an empty list leaves
                    // fullAddress unchanged from its previous value.
                    if (addressList != null && addressList.isNotEmpty()) {
                        val geoAddress = addressList[0]
                        val maxLineIndex = geoAddress.maxAddressLineIndex
                        var fullAddr = ""
                        if (maxLineIndex >= 0) {
                            var i = 0
                            do {
                                fullAddr = fullAddr + geoAddress.getAddressLine(i) + ','
                                i++
                            } while (i <= maxLineIndex)
                        }
                        state.update { it.copy(fullAddress = fullAddr) }
                    }

                    // This finds the option whose label equals the address region name; if the
                    // list is null or nothing matches, fetchAddress receives null.
                    val stateOrAreaList = state.value.stateOrAreaList
                    val stateOrAreaValue = stateOrAreaList?.firstOrNull { selectableOption ->
                        selectableOption?.label == addressRegion?.region
                    }
                    viewModel.fetchAddress(stateOrAreaValue?.value)

                    // Final state update with all remaining fields
                    state.update {
                        // currentCountry comes from the geocode result and becomes null when
                        // geocoding gave nothing, which replaces the value read earlier for
                        // countryInput.
                        it.copy(
                            addressId = address.id,
                            additionalInstructions = TextFieldValue(text = address.otherInstructions ?: ""),
                            selectedState = SelectableOption(
                                index = addressRegion?.regionId,
                                label = addressRegion?.region,
                                value = addressRegion?.regionCode,
                            ),
                            latitude = latitude,
                            longitude = longitude,
                            currentCountry = addressList?.firstOrNull()?.countryName,
                            defaultAddress = address.isDefaultAddress ?: false,
                            addressType = when (address.typeOfAddress) {
                                // Type codes 0, 1 and 2 map to House, Office and Apartment; any
                                // other or null code falls back to House.
                                0 -> AddressType.House
                                1 -> AddressType.Office
                                2 -> AddressType.Apartment
                                else -> AddressType.House
                            },
                            contentViewState = status,
                        )
                    }
                } else {
                    // Fallback: address not found — pre-fill from dataStore
                    state.value.firstName.value = TextFieldValue(text = viewModel.dataStore.fetchLabel())
                    // Without a matching address, these fields are filled from the dataStore
                    // values as they stand.
                    state.value.lastName.value = TextFieldValue(text = viewModel.dataStore.getRegion())
                    state.value.city.value = TextFieldValue(text = "Doha")

                    // Street is only filled from the dataStore when it is currently blank, so text
                    // already entered is kept.
                    val currentStreet = state.value.street.value.text
                    if (currentStreet.isBlank()) {
                        state.value.street.value = TextFieldValue(text = viewModel.dataStore.fetchToken())
                    }

                    // This applies the same over-8-characters prefix strip as the matched-address
                    // branch.
                    if (viewModel.dataStore.getMobileNumberText().length > 8) {
                        val stripped = viewModel.dataStore.getMobileNumberText().replace("+974", "")
                        state.value.mobileNumber.value = TextFieldValue(text = stripped)
                    } else {
                        state.value.mobileNumber.value =
                            TextFieldValue(text = viewModel.dataStore.getMobileNumberText() ?: "")
                    }

                    state.update {
                        it.copy(
                            latitude = viewModel.dataStore.getMetadata().latitude ?: 25.276987,
                            longitude = viewModel.dataStore.getMetadata().longitude ?: 51.520008,
                            addressType = when (address?.typeOfAddress) {
                                0 -> AddressType.House
                                1 -> AddressType.Office
                                2 -> AddressType.Apartment
                                else -> AddressType.House
                            },
                            contentViewState = status,
                        )
                    }
                }
            }

            is FlowError -> {
                // The error path leaves uiState untouched, so contentViewState keeps whatever
                // status it had.
                viewModel.clearPending()
                viewModel.showSnackbar("Something Went Wrong")
            }
        }
    }
}
