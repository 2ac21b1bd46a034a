package app.deliveryaddress

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import listeners.FailureListener

/**
 * Searches place predictions after a short debounce
 */
class AutocompleteSearcher(
    private val queryHolder: TextFieldValue,
    private val viewModel: DeliveryAddressSearchViewModel,
    private val placeTypes: MutableList<AutocompleteResult>,
    continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // This is the debounce. If the coroutine is cancelled during these 500 ms, it ends here
        // and sends no request.
        delay(500L)

        // The query text is read after the delay. Predictions are limited to country code QA.
        // placeTypes (the list the predictions go to) reaches only the success handler, not the request.
        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(queryHolder.text)
            .setCountries("QA")
            .build()

        // The listeners run after this method has returned, and cancelling the coroutine does not
        // remove them.
        viewModel.placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener(
                PlacesSuccessListener(
                    { response: FindAutocompletePredictionsResponse -> showPredictions(viewModel, placeTypes, response) }, 3
                )
            )
            .addOnFailureListener(
                FailureListener(4)
            )
    }
}
