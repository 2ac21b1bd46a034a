/*
 * Drives the delivery-address map screen. At start it picks a point from the navigation arguments
 * or the saved location, reverse-geocodes it and stores the point and addresses in uiState. It
 * then turns map, search, country and confirm actions into state updates, launched coroutine tasks
 * or navigation events. The launched tasks get this view model itself, so they share its uiState.
 * Each camera move cancels the earlier reverse-geocode job held in locationJob before starting a
 * new one. The confirm outcome depends on fromScreen, which init fixes once from the
 * "arg_navigate_from" argument.
 */
package com.dralavel.main.deliveryaddress.presentation.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import app.deliveryaddress.FetchCurrentLocationCoroutine
import app.deliveryaddress.FetchPlaceCoroutine
import app.deliveryaddress.ResolveAddressCoroutine
import app.deliveryaddress.ReverseGeocodeCoroutine
import datastore.DataStoreRepository
import app.common.error.LoadingState
import app.fetch.ProductRepository
import app.navigation.AddressScreen
import datastore.getLocation
import datastore.isLocationPermissionGranted
import datastore.setDeviceName
import datastore.setDisplayName
import datastore.setLocationPermissionGranted
import datastore.setMediaInfo
import android.location.Location
import app.ui.feedback.BaseViewModel
import app.usecase.CartUseCase
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.dralavel.main.R
import com.dralavel.main.deliveryaddress.presentation.component.CountyItemModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import coroutines.CoroutineLauncher
import deliveryaddress.BackClick
import deliveryaddress.CloseWithAddress
import app.address.ConfirmClick
import app.address.CountryChanged
import deliveryaddress.CurrentLocationClick
import app.address.DeliveryAddressAction
import app.address.DeliveryAddressUiState
import deliveryaddress.DismissAction
import app.address.MapMoving
import deliveryaddress.NavigateBack
import deliveryaddress.NavigateToCheckoutAddress
import app.address.NavigateToDeleteAddress
import deliveryaddress.PermissionGranted
import app.address.SearchItemClick2
import app.address.SetCoordinateFromSearch
import deliveryaddress.SetDefaultLocation
import deliveryaddress.ShowZoomInDialogue
import kotlinx.coroutines.flow.update
import location.SavedLocation
import app.logging.LoggerHolder
import network.NetworkMonitor
import datastore.FeatureFlags
import status.LoadStatus
import java.util.Locale
import app.address.GetCurrentLocation
import app.address.SelectLocationClick
import app.address.UpdateLocationEnable
import app.deliveryaddress.ui.AddressUiEvent
import kotlinx.coroutines.flow.mapNotNull

/**
 * Starting state: HOME origin, Idle content, zoom 15, and guest until init checks the feature
 * flags. The permission flag and the saved location are read from the data store when the view
 * model is built.
 */
class DeliveryAddressMapViewModel(
    val dataStoreRepository: DataStoreRepository,
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val placesClient: PlacesClient,
    val fusedLocationClient: FusedLocationProviderClient,
    networkMonitor: NetworkMonitor,
    val cartUseCase: CartUseCase,
    val tracker: ProductRepository
) : BaseViewModel<DeliveryAddressUiState, DeliveryAddressAction, Any>(
    DeliveryAddressUiState(
        fromScreen = AddressScreen.HOME,
        contentViewState = LoadStatus.Idle,
        searchFieldValue = TextFieldValue(),
        locationAutoFill = emptyList(),
        currentLatLng = LatLng(25.27572138989072, 51.563622280955315),
        addresses = null,
        permissionGranted = dataStoreRepository.isLocationPermissionGranted(),
        showZoomInDialogue = false,
        fromSearch = false,
        country = null,
        zoom = 15f,
        locateMeFlag = false,
        savedLocation = dataStoreRepository.getLocation(),
        isGuest = true,
        showBack = true,
        countryCode = null,
        loading = false,
        currentAddress = null
    )
) {
    /**
     * An absent argument becomes "", which init maps to HOME, the same as any unknown name.
     */
    val navigateFrom: String = savedStateHandle.get<String>("arg_navigate_from") ?: ""
    val latitude: String = savedStateHandle.get<String>("arg_map_latitude") ?: ""
    val longitude: String = savedStateHandle.get<String>("arg_map_longitude") ?: ""
    /**
     * Handle of the latest reverse-geocode task started by MapMoving, kept so that the next camera
     * move can cancel it first.
     */
    var locationJob: Job? = null

    /** The map screen's (AddressScreenUtils.DeliveryAddressMapScreen) name for the state. */
    val state get() = publicState

    /** The events as the map screen takes them: the confirmed point goes home, to the address form or the saved-address form. */
    val events = eventFlow.mapNotNull { event ->
        when (event) {
            // Any event not matched here and not already an AddressUiEvent yields null, and
            // mapNotNull drops it, so the screen never sees it.
            CloseWithAddress -> AddressUiEvent.NavigateToHome
            is NavigateToCheckoutAddress -> AddressUiEvent.NavigateToDeliveryAddress(event.latLng)
            is NavigateToDeleteAddress -> AddressUiEvent.NavigateToDeleteAddress(event.item)
            is AddressUiEvent -> event
            else -> null
        }
    }

    /**
     * Last encoded country string applied by searchAddress.
     */
    private var searchedCountry: String? = null

    /** The country picked on the country screen (its encoded JSON), applied once per pick. */
    fun searchAddress(country: String?) {
        // A null pick, or the same string as last time, is ignored. Otherwise a repeated call
        // would send CountryChanged again and move the map back to that country's fixed point
        // after the user had panned away.
        if (country != null && country != searchedCountry) {
            searchedCountry = country
            handleIntent(CountryChanged(country))
        }
    }

    init {
        LoggerHolder.logger.log("mapppp ${uiState.value.savedLocation?.latitude}")
        // When offline the screen starts in an error state, and when online it starts in Loading.
        val connected: Boolean = networkMonitor.isOnline()
        when (connected) {
            false -> uiState.update { it.copy(contentViewState = LoadStatus.Error(LoadingState)) }
            else -> uiState.update { it.copy(contentViewState = LoadStatus.Loading) }
        }

        // Unknown names and the empty default both map to HOME, the same origin as the initial
        // state.
        uiState.update {
            it.copy(
                fromScreen = when (navigateFrom) {
                    "DELIVERY_ADDRESS" -> AddressScreen.DELIVERY_ADDRESS
                    "CHECKOUT" -> AddressScreen.CHECKOUT
                    "HOME" -> AddressScreen.HOME
                    "DELETE_ADDRESS" -> AddressScreen.DELETE_ADDRESS
                    "PICKUP_PERSON_DETAILS" -> AddressScreen.PICKUP_PERSON_DETAILS
                    else -> AddressScreen.HOME
                },
            )
        }


        // With no usable argument the saved location is used. If there is none, currentLatLng
        // keeps its initial default and addresses stay null.
        if (latitude.isBlank() || longitude.isBlank() || latitude == "null" || longitude == "null") {
            if (uiState.value.savedLocation != null) {
                // A saved location at 0,0 falls back to the default coordinates.
                if (uiState.value.savedLocation?.latitude == 0.0 && uiState.value.savedLocation?.longitude == 0.0) {
                    // getFromLocation asks for at most one result. If it throws, the trace is
                    // printed and the state keeps its earlier coordinates and addresses.
                    try {
                        var addresses: List<Address?>? = null
                        addresses = Geocoder(application, Locale.getDefault()).getFromLocation(
                            25.27572138989072,
                            51.563622280955315, 1
                        )

                        uiState.update { it.copy(currentLatLng = LatLng(25.27572138989072, 51.563622280955315), addresses = addresses) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A saved point other than 0,0 is geocoded, and the map is centred on it.
                    try {
                        var addresses: List<Address?>? = null
                        addresses = Geocoder(application, Locale.getDefault()).getFromLocation(
                            uiState.value.savedLocation?.latitude ?: 25.27572138989072,
                            uiState.value.savedLocation?.longitude ?: 51.563622280955315, 1
                        )

                        uiState.update { it.copy(currentLatLng = LatLng((uiState.value.savedLocation?.latitude ?: 25.27572138989072), (uiState.value.savedLocation?.longitude ?: 51.563622280955315)), addresses = addresses) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            var addresses: List<Address?>? = null
            try {
                addresses = Geocoder(
                    application,
                    Locale.getDefault()
                ).getFromLocation(
                    latitude.toDouble(),
                    longitude.toDouble(), 1
                )
                uiState.update { it.copy(currentLatLng = LatLng(latitude.toDouble(), longitude.toDouble()), addresses = addresses) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // country is always reset to Qatar, whatever coordinates were chosen above.
        uiState.update {
            it.copy(
                country = CountyItemModel(1,R.drawable.qatarflag,"Qatar"),
            )
        }

        // Signed-in users get isGuest = false, and that decides whether a CHECKOUT confirm writes
        // the point to the data store.
        if (!dataStoreRepository.featureFlags.isGuest()) {
            uiState.update {
                it.copy(isGuest = false)
            }
        }

        // When the screen was opened from checkout, the device location is fetched at once rather
        // than waiting for a tap.
        if (uiState.value.fromScreen == AddressScreen.CHECKOUT) CoroutineLauncher.launch(
            viewModelScope, null, null, FetchCurrentLocationCoroutine(this, null), 3
        )
    }

    /**
     * Every action from the map screen, as well as the ones re-sent by this class and its tasks,
     * comes through here.
     */
    override fun handleIntent(intent: DeliveryAddressAction) {
        when (intent) {
            is MapMoving -> {
                LoggerHolder.logger.log(" _uistate getAddresses MapMoving")
                // The previous lookup is cancelled so that only the one for the latest camera
                // position is left running. The new lookup runs on Dispatchers.IO.
                locationJob?.cancel(null)
                locationJob = CoroutineLauncher.launch(viewModelScope, Dispatchers.IO, null, ReverseGeocodeCoroutine(this,intent.cameraPosition, null), 2)
            }

            is PermissionGranted -> {
                // The flag is stored first and then read back, so the state mirrors what the data
                // store holds.
                dataStoreRepository.setLocationPermissionGranted(true)
                uiState.update {
                    it.copy(permissionGranted = dataStoreRepository.isLocationPermissionGranted())
                }
            }

            is ShowZoomInDialogue -> {
                uiState.update {
                    it.copy(showZoomInDialogue = true)
                }
            }

            is SetCoordinateFromSearch -> {
                // Only the camera target changes here. The addresses stay as they were until a
                // MapMoving lookup replaces them.
                uiState.value = uiState.value.copy(currentLatLng = intent.latLng)
            }

            is ConfirmClick -> {
                // A HOME confirm stores the address text as display name, stores the current point
                // as a SavedLocation and stores the country name of the first geocoded address (""
                // if there is none). The map then closes, and the screen receives NavigateToHome.
                when (uiState.value.fromScreen) {
                    AddressScreen.HOME ->  {
                        intent.apply {
                            dataStoreRepository.setDisplayName(intent.address)
                            dataStoreRepository.setMediaInfo(
                                SavedLocation(
                                    intent.address,
                                    uiState.value.currentLatLng.latitude,
                                    uiState.value.currentLatLng.longitude
                                )
                            )
                            dataStoreRepository.setDeviceName(uiState.value.addresses?.firstOrNull()?.countryName ?: "")
                            sendRequest(CloseWithAddress)
                        }
                    }

                    AddressScreen.CHECKOUT -> {
                        intent.apply {
                            // At checkout only guests get the point stored locally. Every user is
                            // then sent on to the address form with the coordinates.
                            if (uiState.value.isGuest) {
                                dataStoreRepository.setDisplayName(intent.address)
                                dataStoreRepository.setMediaInfo(
                                    SavedLocation(
                                        intent.address,
                                        uiState.value.currentLatLng.latitude,
                                        uiState.value.currentLatLng.longitude
                                    )
                                )
                                LoggerHolder.logger.log("MAp Screen lat lng" + uiState.value.currentLatLng.latitude+","+ uiState.value.currentLatLng.longitude)
                                dataStoreRepository.setDeviceName(uiState.value.addresses?.firstOrNull()?.countryName ?: "")
                            }
                        }

                        sendRequest(NavigateToCheckoutAddress(
                            LatLng(uiState.value.currentLatLng.latitude, uiState.value.currentLatLng.longitude)
                        ))

                    }

                    // The delivery-address form gets the coordinates only, and nothing is stored.
                    AddressScreen.DELIVERY_ADDRESS -> sendRequest(NavigateToCheckoutAddress(
                        LatLng(uiState.value.currentLatLng.latitude, uiState.value.currentLatLng.longitude)
                    ))
                    AddressScreen.PICKUP_PERSON_DETAILS -> {
                        // The pickup-person flow resolves the address in a task instead of
                        // navigating from here.
                        CoroutineLauncher.launch(viewModelScope, null, null, ResolveAddressCoroutine(this, null), 3)
                    }
                    AddressScreen.DELETE_ADDRESS -> {
                        // The delete-address form gets the coordinates of the confirmed point.
                        sendRequest(NavigateToDeleteAddress(
                            LatLng(uiState.value.currentLatLng.latitude, uiState.value.currentLatLng.longitude)
                        ))
                    }
                    else -> {
                        // Any other origin is handled like HOME: it stores the address and closes.
                        intent.apply {
                            dataStoreRepository.setDisplayName(intent.address)
                            dataStoreRepository.setMediaInfo(
                                SavedLocation(
                                    intent.address,
                                    uiState.value.currentLatLng.latitude,
                                    uiState.value.currentLatLng.longitude
                                )
                            )
                            dataStoreRepository.setDeviceName(uiState.value.addresses?.firstOrNull()?.countryName ?: "")
                            sendRequest(CloseWithAddress)
                        }
                    }
                }
            }



            is BackClick -> {
                sendRequest(NavigateBack)
            }

            is CountryChanged -> {
                // The country arrives as URI-encoded JSON, which is decoded and then parsed with
                // Gson. A malformed string makes the catch return null, and the state is left
                // unchanged.
                var modelItem: CountyItemModel? = null
                if (intent.country != null){
                    modelItem = try {
                        val decodedStringModel: String =
                            Uri.decode(intent.country)
                        Gson().fromJson(decodedStringModel, CountyItemModel::class.java)
                    } catch (exception: Exception) {
                        null
                    }
                }
                if (modelItem != null){
                    // Each known name moves the map to a fixed point for that country. For
                    // example, {"countryName":"India",…} gives LatLng(28.6448, 77.216721). Any
                    // other name, "Qatar" included, gets the same point as SetDefaultLocation.
                    when(modelItem.countryName){
                        "India" -> uiState.update { it.copy(currentLatLng = LatLng(28.6448, 77.216721), country = modelItem) }
                        "Srilanka" -> uiState.update { it.copy(currentLatLng = LatLng(6.927079, 79.861244), country = modelItem) }
                        "Saudi Arabia" -> uiState.update { it.copy(currentLatLng = LatLng(21.6325, 39.157223), country = modelItem) }
                        else ->uiState.update { it.copy(currentLatLng = LatLng(25.276987, 51.520008), country = modelItem) }
                    }
                }
            }

            is SetDefaultLocation -> {
                LoggerHolder.logger.log("_uistate SetDefaultLocation")
                uiState.update { it.copy(currentLatLng = LatLng(25.276987, 51.520008)) }
            }

            is SearchItemClick2 -> {
                // Old suggestions are cleared before the details of the chosen place are fetched.
                uiState.update { it.copy(locationAutoFill = emptyList()) }
                CoroutineLauncher.launch(viewModelScope, null, null, FetchPlaceCoroutine(intent.item,this, null), 3)
            }

            is CurrentLocationClick -> {
                CoroutineLauncher.launch(viewModelScope, null, null, FetchCurrentLocationCoroutine(this, null), 3)
            }

            is GetCurrentLocation, is UpdateLocationEnable -> handleIntent(CurrentLocationClick)

            is SelectLocationClick -> uiState.update { it.copy(currentAddress = intent.address) }

            is DismissAction -> {
                // Only the dialogue flag is cleared, and the map state is left as it is.
                uiState.update { it.copy(showZoomInDialogue = false) }
            }
        }
    }


    // The tasks read the application as the view model's context.
    val context: Application get() = application

    /** The device location was found: the map moves there and the point is geocoded. */
    fun processPlaceFromLocation(location: Location) {
        // The order matters: currentLatLng is set first, and MapMoving then starts the reverse
        // geocode for that same point, cancelling any lookup still running.
        handleIntent(SetCoordinateFromSearch(LatLng(location.latitude, location.longitude)))
        handleIntent(MapMoving(LatLng(location.latitude, location.longitude)))
    }

    /** A searched place was chosen: its address text is geocoded and the map moves there. */
    fun processPlaceFromAddress(address: String) {
        try {
            @Suppress("DEPRECATION")
            Geocoder(application, Locale.getDefault()).getFromLocationName(address, 1)?.firstOrNull()?.let {
                // The first match is wrapped in a Location with an empty provider just to reuse
                // processPlaceFromLocation. No match does nothing, and an exception is printed.
                processPlaceFromLocation(Location("").apply { latitude = it.latitude; longitude = it.longitude })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The confirmed location is the cart's shipping address: the map closes with it. */
    fun processCitySelected() {
        // The loading flag is cleared before closing so that it isn't left raised.
        resetMapState()
        sendRequest(CloseWithAddress)
    }

    // Used by the coroutine tasks to clear the loading flag.
    fun resetMapState() {
        uiState.update {
            it.copy(
                loading = false
            )
        }
    }

    // Used by the coroutine tasks to raise the loading flag.
    fun setLoadingState() {
        uiState.update {
            it.copy(
                loading = true
            )
        }
    }
}
