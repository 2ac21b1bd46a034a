/*
 * Looks up the selected prediction's place by its id through the view model's Places client. The
 * Task listeners run later, so invoke returns without waiting for the lookup. On success the
 * response goes to showPlace, and on failure to FailureListener.
 */
package app.deliveryaddress

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel
import kotlinx.coroutines.CoroutineScope
import listeners.FailureListener

/**
 * Fetches the coordinates of the selected place
 */
class PlaceDetailsFetcher(
    private val placeHolder: AutocompleteResult,
    private val viewModel: DeliveryAddressSearchViewModel,
    continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only LOCATION is requested, so no other Place fields come back in the response.
        val placeFields = listOf(
            Place.Field.LOCATION
        )

        val request = FetchPlaceRequest.newInstance(placeHolder.placeId, placeFields)

        viewModel.placesClient.fetchPlace(request)
            .addOnSuccessListener(
                PlacesSuccessListener(
                    { response: FetchPlaceResponse -> showPlace(viewModel, response) }, 2
                )
            )
            .addOnFailureListener(
                FailureListener(3)
            )
    }
}
