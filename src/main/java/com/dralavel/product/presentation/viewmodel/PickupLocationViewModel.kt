/*
 * Runs the pickup location picker. The screen it was opened from is mapped from a navigation
 * argument to a Screen value, and a loader coroutine fills the store list. Tapping a store toggles
 * its selection, moves it to the top of the list and points the map location at it. Confirming
 * only requests navigation back, leaving the chosen store in state.
 */
package com.dralavel.product.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.feedback.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.Screen
import network.NetworkMonitor
import pickuplocation.ConfirmLocationClick
import pickuplocation.NavigateBack
import pickuplocation.PickupEvent
import pickuplocation.PickupLocationUiState
import pickuplocation.PickupStore
import app.product.coroutines.PickupLocationLoader
import app.data.repository.ProductUseCase
import status.LoadStatus

/**
 * ViewModel for the Pickup Location screen.
 *
 * Manages UI state for pickup locations and handles user intents.
 */
class PickupLocationViewModel(
    savedStateHandle: SavedStateHandle,
    val productUseCase: ProductUseCase,
    networkMonitor: NetworkMonitor
) : BaseViewModel<PickupLocationUiState, PickupEvent, Any>(
    PickupLocationUiState(Screen.PRODUCT, TextFieldValue(), emptyList(), null, LoadStatus.Idle, false)
) {

    private val fromScreen = savedStateHandle.get<String>("arg_navigate_from") ?: ""
    val productSku = savedStateHandle.get<String>("arg_product_sku") ?: ""

    init {
        _uiState.update { state -> state.copy(fromScreen = getScreenFrom(fromScreen)) }
        viewModelScope.launch { PickupLocationLoader(this@PickupLocationViewModel).invoke(this) }
    }

    /**
     * Unknown values, and a missing argument that arrives as an empty string, map to PRODUCT,
     * matching the initial state.
     */
    private fun getScreenFrom(value:String): Screen {
        return when (value) {
            Screen.MAP_SCREEN.name -> Screen.MAP_SCREEN
            Screen.DELIVERY_ADDRESS.name -> Screen.DELIVERY_ADDRESS
            Screen.PICKUP_PERSON_DETAILS.name -> Screen.PICKUP_PERSON_DETAILS
            Screen.DELIVERY_METHOD.name -> Screen.DELIVERY_METHOD
            else -> Screen.PRODUCT
        }
    }

    /**
     * Handles user intents from the UI.
     *
     * Supports selecting stores and confirming the location.
     */
    override fun handleIntent(intent: PickupEvent) {
        when (intent) {
            is PickupStore -> {
                // Flips the tapped store and clears every other one, so at most one store stays
                // selected; tapping the selected store again leaves none selected. Stores are
                // matched by whole-object equality.
                val updatedList = _uiState.value.availableStores?.map { store ->
                    if (store == intent.selectedStore) {
                        store.copy(isSelected = !store.isSelected)
                    } else {
                        store.copy(isSelected = false)
                    }
                }

                // Moves the entry at intent.index to the front, so the index must lie within the
                // list or removeAt throws; for example, [A, B, C] with C tapped at index 2 becomes
                // [C, A, B]. The location then comes from the first entry that is selected or
                // null, otherwise from the tapped store, so deselecting still points at the tapped
                // store.
                val orderedList = updatedList
                    ?.toMutableList()
                    ?.apply {
                        val item = removeAt(intent.index)
                        add(0, item)
                    }

                (updatedList?.find { item -> item?.isSelected != false } ?: intent.selectedStore)?.let { loc ->
                    _uiState.update { state ->
                        state.copy(
                            availableStores = orderedList,
                            location =LatLng(loc.latitude.toDouble(),loc.longitude.toDouble()),
                        )
                    }
                }

            }
            // Requests navigation back without changing state.
            ConfirmLocationClick -> sendRequest(NavigateBack)
        }
    }
}
