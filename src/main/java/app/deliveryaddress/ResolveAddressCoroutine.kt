/*
 * Reverse-geocodes the view model's current map position into an address string and stores it in
 * the UI state. It then saves a shipping address built from that string, the position and the
 * stored profile data. The save flow sets the loading state when it starts, and
 * handleEventCoroutine handles each emitted result.
 */
package app.deliveryaddress

import android.location.Geocoder
import app.checkout.model.ShippingAddressItemModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import java.io.IOException
import java.util.Locale
import app.checkout.result.Result2
import app.fetch.detailsSaveFlow

suspend fun resolveAddressCoroutine(viewModel: DeliveryAddressMapViewModel) {
    val geocoder = Geocoder(viewModel.context, Locale.getDefault())

    try {
        geocoder.getFromLocation(
            viewModel._uiState.value.currentLatLng.latitude,
            viewModel._uiState.value.currentLatLng.longitude, 1
        )
    } catch (e: IOException) {
        // An IOException yields null, so the update is skipped and the previous currentAddress
        // stays.
        null
    }?.let {
        if (it.isNotEmpty()) {
            val address = it[0]
            var newAddress = ""

            // Each line gets a trailing comma, so lines "A" and "B" give "A,B,". With no lines,
            // the index is -1 and the result is empty.
            for (i in 0 until address.maxAddressLineIndex + 1) {
                newAddress += address.getAddressLine(i) + ","
            }
            viewModel._uiState.update { state ->
                state.copy(
                    currentAddress = newAddress
                )
            }
        }
    }

    // The fallback text is used only when currentAddress is null, not when it is an empty string.
    viewModel.tracker.detailsSaveFlow(
        ShippingAddressItemModel(
            id = -1,
            firstname = viewModel.dataStoreRepository.getFirstName(),
            lastname = viewModel.dataStoreRepository.getLastName(),
            street = listOf(viewModel._uiState.value.currentAddress ?: "Unknown location"),
            city = "Qatar",
            newCity = "",
            postcode = "680404",
            countryCode = "QA",
            telephone = viewModel.dataStoreRepository.getMobile(),
            typeOfAddress = 0,
            isDefaultAddress = true,
            latitude = viewModel._uiState.value.currentLatLng.latitude.toString(),
            longitude = viewModel._uiState.value.currentLatLng.longitude.toString(),
        )
    ).onStart {
        reloadMapCoroutine(viewModel)
    }.collectLatest {
        // collectLatest cancels a still-running handler when a newer result arrives, but work the
        // handler launches in viewModelScope is not tied to that cancellation.
        handleEventCoroutine(it as Result2<*>, viewModel)
    }
}

/** The form the map view model launches on a pickup-person confirm. */
class ResolveAddressCoroutine(
    private val viewModel: DeliveryAddressMapViewModel,
    continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = resolveAddressCoroutine(viewModel)
}
