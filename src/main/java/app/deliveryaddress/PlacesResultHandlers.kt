package app.deliveryaddress

import app.address.NavigateToMap
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import kotlinx.coroutines.flow.update

/** The autocomplete answer: each prediction (its full text and place id) joins the list the screen shows. */
fun showPredictions(
    viewModel: DeliveryAddressSearchViewModel,
    predictions: MutableList<AutocompleteResult>,
    response: FindAutocompletePredictionsResponse,
) {
    response.autocompletePredictions.forEach {
        predictions.add(AutocompleteResult(it.getFullText(null).toString(), it.placeId))
    }
    viewModel.uiState.update { it.copy(locationPredictions = predictions.toList()) }
}

/** The chosen place's details: its coordinates go to the map screen. */
fun showPlace(viewModel: DeliveryAddressSearchViewModel, response: FetchPlaceResponse) {
    response.place.location?.let { viewModel.sendRequest(NavigateToMap(it)) }
}
