package com.dralavel.cart.presentation.viewmodel

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.text.input.TextFieldValue
import app.address.ConfirmClick
import app.address.MapMoving
import app.address.NavigateToMap
import app.address.Search
import app.address.SearchItemClick
import app.address.SetCoordinateFromSearch
import app.di.AppViewModels
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressSearchViewModel
import com.google.android.gms.maps.model.LatLng
import datastore.DataStoreRepository
import datastore.getLocation
import deliveryaddress.CloseWithAddress
import deliveryaddress.CurrentLocationClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import usecase.AuthenticationUseCase
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import status.LoadStatus
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Delivery location (jobs G61 address search, G60 pin the location on a map), through the view models the app's DI
 * builds: places from the replacement server's /places (the Places client stand-in), the device location from
 * Robolectric's LocationManager (the fused location stand-in); a pin for store pickup set on the cart.
 */
@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).run {
        clearSession()
        AppViewModels.resetServer()
    }

    private fun events(flow: Flow<Any>): MutableList<Any> {
        val seen = CopyOnWriteArrayList<Any>()
        CoroutineScope(Dispatchers.Default).launch { flow.collect { seen.add(it) } }
        return seen
    }

    @Test
    fun typedTextShowsPlacesAndAPickOpensTheMapThere() {
        val search = AppViewModels.build<DeliveryAddressSearchViewModel>(16)
        val searchEvents = events(search.eventFlow)
        // Typed on: only the last text's places show.
        search.onEventReceived(Search(TextFieldValue("Doha")))
        search.onEventReceived(Search(TextFieldValue("Doha Fest")))
        val predictions = AppViewModels.awaitValue("the predictions") { search.publicState.value.locationPredictions?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Doha Festival City, Umm Salal, Qatar"), predictions.map { it.address })

        search.onEventReceived(SearchItemClick(predictions.single()))
        assertEquals(emptyList<Any>(), search.publicState.value.locationPredictions)
        assertEquals(NavigateToMap(LatLng(25.3935, 51.4388)), AppViewModels.awaitValue("the map opened") { searchEvents.firstOrNull() })
    }

    @Test
    fun locateMeThenAMovedPinIsConfirmedAsTheDeliveryLocation() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.3235; longitude = 51.531 })

        val map = AppViewModels.build<DeliveryAddressMapViewModel>(15, "arg_navigate_from" to "HOME")
        val mapEvents = events(map.eventFlow)
        map.handleIntent(CurrentLocationClick)
        AppViewModels.awaitValue("the pin at the device location") { map.uiState.value.currentLatLng.takeIf { it == LatLng(25.3235, 51.531) } }

        // The map is moved: the camera's new centre is the pin, looked up.
        map.handleIntent(MapMoving(LatLng(25.2601, 51.4436)))
        AppViewModels.awaitValue("the moved pin") { map.uiState.value.takeIf { it.currentLatLng == LatLng(25.2601, 51.4436) && it.contentViewState == LoadStatus.LOADED } }
        // Confirm sends the address the screen shows (empty here: Robolectric's geocoder finds none for the point).
        val shown = map.uiState.value.addresses?.firstOrNull()?.getAddressLine(0) ?: map.uiState.value.currentAddress.orEmpty()
        map.handleIntent(ConfirmClick(shown))
        assertEquals(CloseWithAddress, AppViewModels.awaitValue("the map closed") { mapEvents.firstOrNull() })
        val saved = DataStoreRepository(application).getLocation()
        assertEquals(shown.ifEmpty { null }, saved.address)
        assertTrue("saved at ${saved.latitude},${saved.longitude}", saved.latitude == 25.2601 && saved.longitude == 51.4436)
    }

    @Test
    fun aPinConfirmedForStorePickupBecomesTheCartsShippingAddress() {
        AppViewModels.signIn("sara@example.com")
        AppViewModels.online()
        val session = DataStoreRepository(RuntimeEnvironment.getApplication())
        runBlocking { (AppViewModels.component.authenticationUseCase.get() as AuthenticationUseCase).repository.createCustomerCart().first() }

        val map = AppViewModels.build<DeliveryAddressMapViewModel>(15, "arg_navigate_from" to "PICKUP_PERSON_DETAILS")
        val mapEvents = events(map.eventFlow)
        map.handleIntent(SetCoordinateFromSearch(LatLng(25.3935, 51.4388)))
        map.handleIntent(ConfirmClick(""))
        assertEquals(CloseWithAddress, AppViewModels.awaitValue("the map closed") { mapEvents.firstOrNull() })
        assertEquals(false, map.uiState.value.loading)
        val address = JSONObject(AppViewModels.serverQuery(
            "{ cart(cart_id: \"${session.getCustomerCartId()}\") { shipping_addresses { street latitude longitude } } }", session.getAuthToken(),
        )).getJSONObject("data").getJSONObject("cart").getJSONArray("shipping_addresses").getJSONObject(0)
        // No geocoded address here (Robolectric's geocoder): the street is the app's "Unknown location".
        assertEquals("Unknown location", address.getJSONArray("street").getString(0))
        assertEquals(25.3935, address.getDouble("latitude"), 1e-9)
        assertEquals(51.4388, address.getDouble("longitude"), 1e-9)
    }
}
