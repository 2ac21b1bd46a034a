/*
 * Tests the delivery location flow against the replacement server. Typed search text yields place
 * predictions, and a pick opens the map at that place. MainActivity opens on the map, where
 * Confirm stores the pin as the delivery location through a shadowed geocoder. A pin confirmed for
 * store pickup becomes the cart's shipping address. Event flows are collected into thread-safe
 * lists that the test polls, and each test ends with the session cleared and the server's seed
 * data restored.
 */
package com.dralavel.cart.presentation.viewmodel

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import androidx.compose.ui.text.input.TextFieldValue
import app.address.ConfirmClick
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
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import datastore.setDisplayName
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Delivery location (jobs G61 address search, G60 pin the location on a map): places from the replacement server's
 * /places (the Places client stand-in) through the view model the app's DI builds; the map on MainActivity; a pin
 * for store pickup set on the cart.
 */
@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {
    /**
     * Runs after every test: the pickup test writes a shipping address to a cart, and the other
     * tests sign in, so both the session and the server are reset.
     */
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).run {
        clearSession()
        AppViewModels.resetServer()
    }

    /**
     * Collects on a background dispatcher into a CopyOnWriteArrayList, so the test thread can read
     * the list while the collector keeps appending; nothing here cancels that collector.
     */
    private fun events(flow: Flow<Any>): MutableList<Any> {
        val seen = CopyOnWriteArrayList<Any>()
        CoroutineScope(Dispatchers.Default).launch { flow.collect { seen.add(it) } }
        return seen
    }

    @Test
    fun typedTextShowsPlacesAndAPickOpensTheMapThere() {
        val search = AppViewModels.build<DeliveryAddressSearchViewModel>(16)
        // Subscribed before any intent is sent, so the list holds every event emitted after this
        // point.
        val searchEvents = events(search.eventFlow)
        // Typed on: only the last text's places show.
        search.onEventReceived(Search(TextFieldValue("Doha")))
        search.onEventReceived(Search(TextFieldValue("Doha Fest")))
        // takeIf turns a missing or empty list into null, so the wait does not end on the state
        // from before the server answers.
        val predictions = AppViewModels.awaitValue("the predictions") { search.publicState.value.locationPredictions?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Doha Festival City, Umm Salal, Qatar"), predictions.map { it.address })

        // single() also asserts that exactly one prediction is shown.
        search.onEventReceived(SearchItemClick(predictions.single()))
        // Checked right after the pick, without waiting: the pick clears the predictions at once.
        assertEquals(emptyList<Any>(), search.publicState.value.locationPredictions)
        assertEquals(NavigateToMap(LatLng(25.3935, 51.4388)), AppViewModels.awaitValue("the map opened") { searchEvents.firstOrNull() })
    }

    /**
     * G60 on the first commit's map (AddressScreenUtils.DeliveryAddressMapScreen with AddressSearchScreen): MainActivity
     * opens on it while no delivery location is stored; Confirm stores the pin's point with its address and the home
     * page shows.
     */
    @Test
    @Config(shadows = [DohaGeocoder::class])
    fun thePinConfirmedOnTheMapBecomesTheDeliveryLocation() {
        val application = RuntimeEnvironment.getApplication()
        Screens.startLikeAndroid(application)
        AppViewModels.signIn("sara@example.com")
        AppViewModels.online()
        val store = DataStoreRepository(application)
        store.setDisplayName("")
        store.setIntroShownTime(1) // the intro seen: a first start opens it before the map (MainShellTest)
        // setup() takes the activity through create, start and resume; the controller is kept so
        // the finally block can tear it down.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(application, MainActivity::class.java)).setup()
        val main = controller.get()
        try {
            AppViewModels.awaitValue("the map") { Screens.laidOut(main).let { Screens.texts(main) }.takeIf { "Choose your delivery location" in it && "Search location" in it } }
            // runCatching rethrows a failed wait as an AssertionError that lists the texts on
            // screen, so a failing run shows what was laid out.
            val confirm = runCatching { AppViewModels.awaitValue("Confirm enabled") {
                // Matches a clickable node with no Disabled property that has a child with the
                // text "Confirm Location"; the wait lasts until Confirm is enabled.
                Screens.laidOut(main).firstOrNull { n ->
                    n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Disabled) == null &&
                        n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Confirm Location" } == true }
                }
            } }.getOrElse { throw AssertionError("Confirm not enabled on ${Screens.texts(main)}", it) }
            confirm.config[SemanticsActions.OnClick].action!!.invoke()
            // A stored location without an address doesn't end the wait; only one with an address
            // does.
            val saved = AppViewModels.awaitValue("the location stored") { store.getLocation().takeIf { it.address != null } }
            // The shadow's subLocality and its address line joined by a comma: "Al Sadd" + "," +
            // "Al Sadd Street, Doha, Qatar".
            assertEquals("Al Sadd,Al Sadd Street, Doha, Qatar", saved.address)
            assertTrue("saved at ${saved.latitude},${saved.longitude}", saved.latitude == 25.27572138989072 && saved.longitude == 51.563622280955315)
            AppViewModels.awaitValue("the home page") { Screens.laidOut(main).let { Screens.texts(main) }.takeIf { "Choose your delivery location" !in it } }
        } finally {
            // The activity is torn down even when an assertion fails, so later tests don't run
            // beside it.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aPinConfirmedForStorePickupBecomesTheCartsShippingAddress() {
        AppViewModels.signIn("sara@example.com")
        AppViewModels.online()
        val session = DataStoreRepository(RuntimeEnvironment.getApplication())
        // Creates the customer's cart on the server first; the query below finds that cart through
        // the session's customer cart id.
        runBlocking { (AppViewModels.component.authenticationUseCase.get() as AuthenticationUseCase).repository.createCustomerCart().first() }

        // The PICKUP_PERSON_DETAILS origin is the path on which Confirm writes the pin to the cart
        // and then closes the map with CloseWithAddress.
        val map = AppViewModels.build<DeliveryAddressMapViewModel>(15, "arg_navigate_from" to "PICKUP_PERSON_DETAILS")
        val mapEvents = events(map.eventFlow)
        map.handleIntent(SetCoordinateFromSearch(LatLng(25.3935, 51.4388)))
        map.handleIntent(ConfirmClick(""))
        assertEquals(CloseWithAddress, AppViewModels.awaitValue("the map closed") { mapEvents.firstOrNull() })
        // Once the map has closed, the view model must no longer show loading.
        assertEquals(false, map.uiState.value.loading)
        // Reads the saved address back straight from the server with the customer's token; index 0
        // is the first shipping address.
        val address = JSONObject(AppViewModels.serverQuery(
            "{ cart(cart_id: \"${session.getCustomerCartId()}\") { shipping_addresses { street latitude longitude } } }", session.getAuthToken(),
        )).getJSONObject("data").getJSONObject("cart").getJSONArray("shipping_addresses").getJSONObject(0)
        // No geocoded address here (Robolectric's geocoder): the street is the app's "Unknown location".
        assertEquals("Unknown location", address.getJSONArray("street").getString(0))
        // Compared with a 1e-9 tolerance, so the coordinates must survive the round trip through
        // the server unchanged.
        assertEquals(25.3935, address.getDouble("latitude"), 1e-9)
        assertEquals(51.4388, address.getDouble("longitude"), 1e-9)
    }
}

/** The geocoder of [AddressSearchTest]'s map: every point lies in Al Sadd, Doha. */
@Implements(Geocoder::class)
class DohaGeocoder {
    /**
     * Robolectric runs this in place of Geocoder.getFromLocation in tests configured with this
     * shadow. It ignores the point and maxResults and always returns this one address.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale.US).apply {
        countryCode = "QA"
        subLocality = "Al Sadd"
        setAddressLine(0, "Al Sadd Street, Doha, Qatar")
    })
}
