/*
 * Applies the result of loading checkout details to the delivery address form. On success it fills
 * the text fields from the shipping address and reverse-geocodes a coordinate into a printable
 * address. It then validates the form and writes coordinates, region, country, address type and
 * Loaded status into uiState in one compare-and-set. Text fields are changed in place on the
 * current state value, while the other fields go through copy-and-swap loops. On error it resets
 * loading and hands the error to the view model.
 */
package app.cart.coroutines

import android.location.Address
import android.location.Geocoder
import app.checkout.model.AddressType
import app.checkout.model.CheckoutDetailsModel
import app.checkout.model.SelectableOption
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.LoadStatus
import app.common.error.ErrorInfo
import app.logging.LoggerHolder
import app.ui.text.TextValue
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import java.util.Locale

class DeliveryAddressResultLambda(
    private val viewModel: DeliveryAddressViewModel
) {

    suspend operator fun invoke(result: Result2) {

        val event = result

        if (event is FlowSuccess) {

            // Loading is reset first on both the success and the error path.
            DeliveryAddressViewModel.resetLoading(viewModel)

            val response = event.data as CheckoutDetailsModel

            val data = response.shippingAddress
            val sid = response.reference

            val status = LoadStatus.Loaded
            val uiState = viewModel.uiState

            // Without a shipping address only the loading status changes, in the else branch at
            // the end.
            if (data != null) {

                // Missing name, street and region values become empty strings, so the fields are
                // always overwritten.
                uiState.value.firstNameField.setText(TextValue(data.firstName ?: ""))
                uiState.value.lastNameField.setText(TextValue(data.lastName ?: ""))
                uiState.value.streetField.setText(TextValue(data.street ?: ""))
                val region = data.region
                uiState.value.areaField.setText(TextValue(region?.name ?: ""))
                val country = data.country
                // A blank or missing country falls back to the country already in uiState, then to
                // the literal Qatar.
                if (country != null && !country.isBlank()) {
                    uiState.value.countryField.setText(TextValue(country))
                } else {
                    uiState.value.countryField.setText(TextValue(uiState.value.country ?: "Qatar"))
                }
                // A phone the user already entered wins over the stored one. Otherwise a telephone
                // longer than 8 characters has +974 removed, so +97412345678 (12 characters)
                // becomes 12345678, and shorter ones are used as they are.
                val countrycode = viewModel.enteredPhone
                val phone = data.telephone
                if (!countrycode.isBlank()) {
                    viewModel.onPhoneChange(TextValue(countrycode))
                } else if ((phone?.length ?: 0) > 8) {
                    uiState.value.phoneField.setText(TextValue(phone?.replace("+974", "") ?: ""))
                } else {
                    uiState.value.phoneField.setText(TextValue(phone ?: ""))
                }
                uiState.value.emailField.setText(TextValue(data.email ?: ""))

                uiState.value.referenceField.setText(TextValue(sid))

                // hasPhoneNumber follows the stored telephone only, even when an entered phone was
                // used above.
                if (phone != null && !phone.isBlank()) {
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, value.copy(hasPhoneNumber = true))) break
                    }
                } else {
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, value.copy(hasPhoneNumber = false))) break
                    }
                }

                // Stored location coordinates are used only when both latitude and longitude are
                // present. Otherwise the shipping address coordinates are used, each with a fixed
                // fallback, and at most one address is requested.
                val locale = Locale.getDefault()
                val geocoder = Geocoder(viewModel.application, locale)
                val preferences = viewModel.preferences
                val addresses: List<Address>?
                if (preferences.getLocation().a_lat != null && preferences.getLocation().a_Long != null) {
                    addresses = geocoder.getFromLocation(
                        preferences.getLocation().a_lat ?: 25.276987,
                        preferences.getLocation().a_Long ?: 51.520008,
                        1
                    )
                } else {
                    addresses = geocoder.getFromLocation(
                        data.latitude ?: 25.276987,
                        data.longitude ?: 51.520008,
                        1
                    )
                }
                if (addresses != null && addresses.isNotEmpty()) {
                    val first = addresses[0]
                    val maxIdx = first.maxAddressLineIndex
                    var address = ""
                    // Each address line is followed by a comma, so lines A and B give A,B, and
                    // with no lines the string stays empty.
                    if (maxIdx >= 0) {
                        for (i in 0..maxIdx) {
                            address += first.getAddressLine(i) + ","
                        }
                    }
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, value.copy(fullAddress = address))) break
                    }

                    // fullAddress keeps the joined string as built, while the address field gets
                    // it with every occurrence of null, comma and space removed.
                    uiState.value.addressField.setText(TextValue(address.replace("null, ", "")))

                }
                // The matching entry is looked up but not used further.
                val selectedOption =
                    uiState.value.regions?.filterIsInstance<SelectableOption>()
                        ?.firstOrNull { option ->
                            option.name == region?.name
                        }

                // Validation runs on the text fields set above, before the final state copy is
                // applied.
                viewModel.validateForm()
                LoggerHolder.logger.log("address LatLng${data.latitude},${data.longitude}")

                while (true) {
                    val state = uiState.value
                    // The copy is rebuilt on each retry. country comes from the geocoded address
                    // and is null when geocoding returned nothing. countryCode prefers a non-blank
                    // stored code, then the existing one, then an empty string.
                    val updated = state.copy(
                        currentAddress = TextValue(data.address ?: ""),
                        stateOrArea = SelectableOption(
                            region?.id,
                            region?.name,
                            region?.code
                        ),
                        latitude = if (preferences.getLocation().a_lat != null) {
                            // Unlike the geocoding call, latitude and longitude are picked
                            // separately: with a stored latitude but no stored longitude,
                            // geocoding used the address coordinates, yet the state takes the
                            // stored latitude.
                            preferences.getLocation().a_lat ?: 25.276987
                        } else {
                            data.latitude ?: 25.276987
                        },
                        longitude = if (preferences.getLocation().a_Long != null) {
                            preferences.getLocation().a_Long ?: 51.520008
                        } else {
                            data.longitude ?: 51.520008
                        },
                        country = addresses?.firstOrNull()?.countryName,
                        countryCode = preferences.getCountryCode()?.takeIf { it.isNotBlank() }
                            ?: (uiState.value.countryCode ?: ""),
                        loading = status,
                        addressType = when (data.addressType) {
                            // Codes 1 and 2 map to Office and Apartment; null, 0 and any other
                            // code give House.
                            null, 0 -> AddressType.House
                            1 -> AddressType.Office
                            2 -> AddressType.Apartment
                            else -> AddressType.House
                        }
                    )
                    if (uiState.compareAndSet(state, updated)) break
                }
            } else {
                while (true) {
                    val state = uiState.value
                    if (uiState.compareAndSet(state, state.copy(loading = status))) break
                }
            }
        } else if (event is FlowError) {
            DeliveryAddressViewModel.resetLoading(viewModel)
            DeliveryAddressViewModel.setError(
                viewModel,
                event.error as ErrorInfo
            )

        }


    }
}
