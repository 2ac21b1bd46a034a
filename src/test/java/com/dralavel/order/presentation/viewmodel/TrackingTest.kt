/*
 * Drives the order screens' view models and the main activity under Robolectric against the test
 * server, one test each for reorder, the live tracker and a guest looking an order up by number
 * and phone. Each test reads a view model's state by polling AppViewModels.awaitValue until its
 * lambda gives a non-null value. Each test reads its one-shot events from a list that
 * OrderScreens.events starts filling before the triggering intent. The shared store and the server
 * are put back after every test, so settings one test makes never reach the next.
 */
package com.dralavel.order.presentation.viewmodel

import account.presentation.coroutines.OrderPhoneViewModel
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.di.AppViewModels
import app.download.ui.CartSyncRequest
import app.download.ui.ReorderClick
import app.orders.phone.OrderIdIntent
import app.orders.phone.OrderPhoneCloseIntent
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import datastore.DataStoreRepository
import datastore.setDisplayName
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import status.ContentStatus
import status.ErrorStatus
import status.LoadStatus

/** H86 reorder, H87 live tracking of an order, H88 a guest tracks an order by its number (H92: AccountControlsTest). */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    /**
     * One repository over the Robolectric application, used to change session settings and to read
     * the auth token for direct server queries.
     */
    private val store = DataStoreRepository(RuntimeEnvironment.getApplication())

    /**
     * Undoes everything the tests change: the guest test mutes, the others sign in, the tracker
     * test sets a display name, and reorder writes to the server's cart.
     */
    @After
    fun signOut() {
        store.setMuted(false)
        store.clearSession()
        store.setDisplayName("")
        AppViewModels.resetServer()
    }

    @Test
    fun reorderPutsTheOrdersItemsInTheCustomersCart() {
        AppViewModels.signIn("sara@example.com")
        val detail = AppViewModels.build<OrderDetailViewModel>(41, "arg_order_id" to "100000901")
        // The event list is started before ReorderClick so the CartSyncRequest emitted after the
        // click is caught.
        val events = OrderScreens.events(detail)
        // Waits for content or error, not content alone, so a failed load reaches the assertion
        // below with its state instead of timing out.
        val state = AppViewModels.awaitValue("the order's details") {
            detail.publicState.value.takeIf { it.contentViewState is ContentStatus || it.contentViewState is ErrorStatus }
        }
        assertEquals(ContentStatus, state.contentViewState)
        detail.onEventReceived(ReorderClick)
        AppViewModels.awaitValue("the cart count asked to refresh") { events.firstOrNull { it == CartSyncRequest } }
        assertEquals(2131231097, detail.snackbar!!.leadingIcon)
        assertTrue(detail.snackbar.toString(), detail.snackbar.toString().contains("Products Added"))
        assertEquals(false, detail.publicState.value.reorderLoading)
        // The server's cart of the customer now holds the order's item (SONY-XM5, one).
        val cart = AppViewModels.serverQuery("{ customerCart { items { product { sku } quantity } } }", store.getAuthToken())
        // The server writes quantities as decimals, so one item appears as 1.0 in the answer's
        // text.
        assertTrue(cart, cart.contains("{\"product\":{\"sku\":\"SONY-XM5\"},\"quantity\":1.0}"))
    }

    @Test
    fun trackOrderOpensTheLiveTrackerWhoseChannelTheAppAnswers() {
        Screens.startLikeAndroid(RuntimeEnvironment.getApplication())
        AppViewModels.online()
        AppViewModels.signIn("sara@example.com")
        store.setDisplayName("Doha, Qatar")
        // /account/orders/100000903 opens the express order's details in the shell; its Track order control is clicked.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://dralavel.com/account/orders/100000903"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // setup() runs the activity through create, start and resume, so the deep link in the
        // intent is handled.
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // A timeout is rethrown with the screen's texts attached, to show what was on screen
        // instead of the control.
        val track = runCatching {
            AppViewModels.awaitValue("the order's Track order control") {
                // The text sits on a child while the click action sits on its parent, so the
                // clickable parent is matched by its child's exact text.
                Screens.laidOut(main).firstOrNull { node ->
                    node.config.getOrNull(SemanticsActions.OnClick) != null &&
                        node.children.any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Track order" } }
                }
            }
        }.getOrElse { throw AssertionError("${it.message}; the screen shows ${Screens.texts(main)}") }
        track.config[SemanticsActions.OnClick].action!!.invoke()
        // The shadow application records started intents; polling takes the first one that appears
        // after the click.
        val started = AppViewModels.awaitValue("the tracker started") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(FlutterActivity::class.java.name, started.component!!.className)

        // The tracker runs on the shell's engine, cached as my_engine_id; its "getData" call on the tracker channel is
        // answered by the shell's TrackerMethodCallHandler with the order's arguments and the guest flag.
        val tracker = Robolectric.buildActivity(FlutterActivity::class.java, started).create().get()
        assertSame(main.mainViewModel.uiState.value.flutterEngine, tracker.engine)
        assertSame(FlutterEngineCache.getInstance().get("my_engine_id"), tracker.engine)
        val data = tracker.lastResult as Map<*, *>
        assertEquals("100000903", data["arg_order_id"])
        assertEquals(false, data["isGuestUser"])
    }

    /**
     * Shared by the guest test for the real phone and for a foreign one, returning the state once
     * it is content or error.
     */
    private fun guestDetails(orderNumber: String, phone: String) =
        AppViewModels.build<OrderDetailViewModel>(41, "arg_order_id" to orderNumber, "arg_order_phone" to phone).let { detail ->
            AppViewModels.awaitValue("the order's details") {
                detail.publicState.value.takeIf { it.contentViewState is ContentStatus || it.contentViewState is ErrorStatus }
            }
        }

    @Test
    fun guestTracksAnOrderByItsNumberAndPhone() {
        store.setMuted(true)
        // track_order_id?arg_order_phone=55512345: the order number typed, then Track.
        val track = OrderPhoneViewModel(SavedStateHandle(mapOf("arg_order_phone" to "55512345")))
        val events = OrderScreens.events(track)
        track.onEventReceived(OrderIdIntent(TextFieldValue("100000903")))
        assertTrue(track.publicState.value.isSubmitEnabled)
        // The close intent emits the route event that carries the typed order id and the preset
        // phone.
        track.onEventReceived(OrderPhoneCloseIntent)
        val open = AppViewModels.awaitValue("the order detail's route") { events.firstOrNull() }

        val state = guestDetails(open.orderId, open.phoneNumber)
        assertEquals(ContentStatus, state.contentViewState)
        assertEquals("100000903", state.orderDetails.orderId)
        assertEquals(1, state.expressDeliveryProductList!!.size)
        // The guest flag the order screen hides Reorder and Track order by.
        assertEquals(true, state.isGuest)
        // Another customer's phone number finds nothing.
        assertTrue(guestDetails("100000903", "+97466654321").contentViewState is ErrorStatus)
    }
}
