/*
 * Reverse-geocodes the stored coordinates to one address and writes its joined lines into the cart
 * UI state. It then saves a default shipping address built from that state and from stored
 * metadata. The save flow runs CartRefreshCoroutine on start and sends its results to
 * CartQuantityUpdateHandler. The label written by the geocoding step is read back when the
 * shipping model is built, so the state update must come before the save.
 */
package app.cart.coroutines

import android.location.Geocoder
import app.checkout.model.ShippingAddressItemModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

internal suspend fun lookupCartLocation(viewModel: CartViewModel) {
    val geocoder = Geocoder(viewModel.applicationContext, Locale.getDefault())
    // Fallback coordinates when no location is stored
    val latitude = viewModel.dataStoreRepository.getMetadata().latitude?.toDouble() ?: 25.276987
    val longitude = viewModel.dataStoreRepository.getMetadata().longitude?.toDouble() ?: 51.520008
    // An IOException from the geocoder becomes null. A failed lookup therefore skips the label
    // update but still saves an address.
    val addresses = try {
        geocoder.getFromLocation(latitude, longitude, 1)
    } catch (e: IOException) {
        null
    }
    val addressLabels = StringBuilder()
    // With no result, currentAddress keeps its previous value. The street line falls back to
    // "Unknown location" only if that value is null.
    if (!addresses.isNullOrEmpty()) {
        val address = addresses[0]
        // Join every address line, each followed by a comma
        for (index in 0..address.maxAddressLineIndex) {
            // For example, address lines "A" and "B" produce "A,B,", which keeps the trailing
            // comma.
            addressLabels.append(address.getAddressLine(index)).append(',')
        }
        viewModel.uiState.update {
            it.copy(
                currentAddress = addressLabels.toString(),
            )
        }
    }
    // Latitude and longitude are saved as the stored strings, or null when absent, not as the
    // fallback values used for geocoding.
    viewModel.cartUseCase.locationActions.saveShippingAddress(
        ShippingAddressItemModel(
            id = -1,
            fullName = viewModel.dataStoreRepository.fetchLabel(),
            company = viewModel.dataStoreRepository.getRegion(),
            streetAddress = listOf(viewModel.uiState.value.currentAddress ?: "Unknown location"),
            city = "Qatar",
            state = "",
            zipCode = "680404",
            country = "QA",
            region = viewModel.dataStoreRepository.getRegionCode(),
            customerAddressId = 0,
            isDefaultShipping = true,
            latitude = viewModel.dataStoreRepository.getMetadata().latitude?.toString(),
            longitude = viewModel.dataStoreRepository.getMetadata().longitude?.toString(),
        )
    ).onStart(CartRefreshCoroutine(viewModel, null)).collectLatest(
        CartQuantityUpdateHandler(viewModel)
    )
}
