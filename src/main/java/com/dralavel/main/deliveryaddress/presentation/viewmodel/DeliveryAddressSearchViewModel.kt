/*
 * Backs the address search screen. A Search intent stores the typed text, clears the predictions,
 * cancels the previous autocomplete task and starts a new one. That task gets this view model and
 * an empty mutable list to collect predictions into. A SearchItemClick clears the list and
 * launches a details fetch for the chosen prediction. The signed-in flag is read once, when the
 * view model is built.
 */
package com.dralavel.main.deliveryaddress.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import datastore.DataStoreRepository
import app.deliveryaddress.AutocompleteSearcher
import app.deliveryaddress.PlaceDetailsFetcher
import app.ui.feedback.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.places.api.net.PlacesClient
import coroutines.CoroutineLauncher
import kotlinx.coroutines.Job
import app.address.DeliveryAddressIntent
import app.address.DeliveryAddressSearchUiState
import app.address.Search
import app.address.SearchItemClick
import kotlinx.coroutines.flow.update

class DeliveryAddressSearchViewModel(
    dataStoreRepository: DataStoreRepository,
    val placesClient: PlacesClient
) : BaseViewModel<DeliveryAddressSearchUiState, DeliveryAddressIntent, Any>(
    DeliveryAddressSearchUiState(
        isSignedIn = dataStoreRepository.isSignedIn(),
        locationAutoFill = TextFieldValue(),
        locationPredictions = emptyList()
    )
) {
    /**
     * Kept so that each new Search cancels the one before, leaving a single autocomplete task
     * running.
     */
    var searchJob: Job? = null
    override fun handleIntent(intent: DeliveryAddressIntent) {
        when (intent) {

            is SearchItemClick -> {
                // Clearing the predictions hides the old list while the place details load.
                uiState.update { it.copy(locationPredictions = emptyList()) }
                CoroutineLauncher.launch(viewModelScope, null, null, PlaceDetailsFetcher(intent.item,this, null), 3)
            }

            is Search -> {
                // Empty mutable copy handed to the search task to collect new predictions.
                val predictions = uiState.value.locationPredictions!!.toMutableList()
                predictions.clear()
                // The typed text is stored before the search starts, so the field shows it at
                // once.
                uiState.update { it.copy(locationAutoFill = intent.location) }
                uiState.update { it.copy(locationPredictions = emptyList()) }
                searchJob?.cancel(null)
                searchJob = CoroutineLauncher.launch(viewModelScope, null, null, AutocompleteSearcher(intent.location,this,predictions, null),3)
            }
        }
    }
}
