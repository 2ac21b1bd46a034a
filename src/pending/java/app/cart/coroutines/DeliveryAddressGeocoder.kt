/*
 * Reverse-geocodes the stored coordinates and writes the joined address lines to
 * uiState.currentAddress. It then builds a ShippingAddressItemModel from that address and stored
 * label, region and country code, and passes it to the address repository. The add-address flow is
 * wrapped with DeliveryMethodRefreshAction and collected into DeliveryMethodIdHandler.
 */
package app.cart.coroutines

import android.location.Geocoder
import app.checkout.model.ShippingAddressItemModel
import app.flow.FlowUtils
import app.mapper.FlowMapper
import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import java.util.Locale

suspend fun geocodeDeliveryAddress(viewModel: DeliveryMethodViewModel) {
    val geocoder = Geocoder(viewModel.application, Locale.getDefault())
    val store = viewModel.dataStoreRepository
    // If stored coordinates are missing, fixed default coordinates are used instead
    val lat = store.getMetadata().latitude?.toDouble() ?: 25.276987
    val lng = store.getMetadata().longitude?.toDouble() ?: 51.520008
    // Asks for at most one result, and the list may come back null or empty.
    val addrLines = geocoder.getFromLocation(lat, lng, 1)
    val uiState = viewModel.uiState
    if (addrLines != null && addrLines.isNotEmpty()) {
        val firstAddr = addrLines[0]
        val lastLineIndex = firstAddr.getMaxAddressLineIndex()
        var currentAddress = ""
        // getMaxAddressLineIndex is -1 when the address has no lines, and then currentAddress
        // stays empty. Lines "A" and "B" give "A,B,", with a trailing comma.
        if (lastLineIndex >= 0) {
            var i = 0
            while (true) {
                currentAddress = "$currentAddress${firstAddr.getAddressLine(i)},"
                if (i == lastLineIndex) break
                i++
            }
        }
        // An empty string is still written here, replacing any earlier address.
        while (true) {
            val value = uiState.value
            val updatedState = value.copy(currentAddress = currentAddress)
            if (uiState.compareAndSet(value, updatedState)) break
        }
    }
    val addressRepository = viewModel.cartUseCase.addressRepository
    val storedLabel = store.fetchLabel()
    val region = store.getRegion()
    // The fallback applies only when no geocoder result came back and the state had no address
    // before. A null or empty result leaves any earlier address in place.
    val currentAddr = uiState.value.currentAddress ?: "Unknown location"
    val address = currentAddr
    val addressList = listOf(address)
    val countryCode = store.getCountryIsoCode()
    // These are the raw stored strings, without the default coordinates used for geocoding.
    val lat2 = store.getMetadata().latitude?.toString()
    val lon = store.getMetadata().longitude?.toString()
    val addressModel = ShippingAddressItemModel(id = -1, label = storedLabel, user = region, address = addressList, city = "Qatar", state = "", zip = "680404", country = "QA", countryIsoCode = countryCode, isdCode = 0, isFirstTimeAddress = true, latitude = lat2, longitude = lon)
    val flow = addressRepository.addAddress(addressModel)
    val mapper = FlowMapper(DeliveryMethodRefreshAction(viewModel, null), flow)
    FlowUtils.collect(mapper, DeliveryMethodIdHandler(viewModel, null))
}
