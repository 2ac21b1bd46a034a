/*
 * Looks up the chosen prediction's place by id, requesting only its location field. On success, it
 * hands the prediction's address text to the view model. The function returns as soon as the
 * listeners are registered.
 */
package app.deliveryaddress

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import listeners.FailureListener

suspend fun fetchPlaceCoroutine(viewModel: DeliveryAddressMapViewModel, item: AutocompleteResult) {
    val fields = listOf(Place.Field.LOCATION)
    val request = FetchPlaceRequest.newInstance(item.placeId, fields)
    // The fetched Place is not read here. Success only triggers processing of item.address, and
    // failures go to FailureListener.
    viewModel.placesClient.fetchPlace(request)
        .addOnSuccessListener(ListenerAdapter({ viewModel.processPlaceFromAddress(item.address) }, 0))
        .addOnFailureListener(FailureListener(1))
}

/** The form the map view model launches: fetches the chosen prediction's place. */
class FetchPlaceCoroutine(
    private val item: AutocompleteResult,
    private val viewModel: DeliveryAddressMapViewModel,
    continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchPlaceCoroutine(viewModel, item)
}
