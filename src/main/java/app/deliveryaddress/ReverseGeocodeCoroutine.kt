/*
 * Reverse-geocodes a camera position and writes everything into the map UI state in one update:
 * the position, the address list, a country availability value and a loaded status. It also clears
 * the zoom-in dialogue flag.
 */
package app.deliveryaddress

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import app.address.CountryAvailability
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import status.LoadStatus
import java.util.Locale

suspend fun reverseGeocodeCoroutine(viewModel: DeliveryAddressMapViewModel, latLng: LatLng) {
    val geocoder = Geocoder(viewModel.context, Locale.getDefault())

    // An IOException leaves addresses null. That null is still stored, and the state is still
    // marked LOADED.
    val addresses = try { geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1) } catch (e: java.io.IOException) { null }
    // A lookup cancelled by a newer camera position (the lookup itself can't be stopped) writes nothing.
    currentCoroutineContext().ensureActive()
    viewModel._uiState.update { it.copy(
        currentLatLng = LatLng(latLng.latitude, latLng.longitude),
        contentViewState = LoadStatus.LOADED,
        addresses = addresses,
        countryCode = if (addresses?.firstOrNull()?.countryCode.orEmpty() == "QA") {
            CountryAvailability.QATAR
        } else {
            CountryAvailability.UNAVAILABLE
        },
        showZoomInDialogue = false
    ) }
}

/** The form the map view model launches when the camera stops: geocodes [latLng]. */
class ReverseGeocodeCoroutine(
    private val viewModel: DeliveryAddressMapViewModel,
    private val latLng: LatLng,
    continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = reverseGeocodeCoroutine(viewModel, latLng)
}
