/*
 * Cancels orders and retries a failed return-items load through view models that AppViewModels
 * builds, giving them the route arguments that navigation would pass. The server's store is reset
 * before and after each test, because a cancel changes an order's status there. details loads an
 * order's content, cancelScreen builds the cancel view model from a NavigateToCancelOrder event,
 * and submit sends the current choices. One-shot events are read through OrderScreens.events,
 * which must be subscribed before the action that sends them.
 */
package com.dralavel.order.presentation.viewmodel

import android.net.ConnectivityManager
import app.cancel.CancelOrderNavigateBack
import app.cancel.ChooseOrderCancellation
import app.cancel.OnSubmitClick
import app.cancel.RefundMethodClick
import androidx.lifecycle.SavedStateHandle
import app.di.AppViewModels
import app.di.ViewModelFactory
import app.di.ViewModelSupplier
import app.download.ui.NavigateToCancelOrder
import app.download.ui.NavigateToReturnRequest
import app.download.ui.OnOrderCancelClick
import app.download.ui.OnReturnClick
import app.download.ui.OrderDetailUiState
import app.ui.components.OnResolutionClick
import app.ui.components.OnReturnItemClick
import app.ui.components.ReturnRequestPayload
import app.ui.compose5.ContinueClick
import app.ui.compose5.FeedUiIntent
import app.ui.compose5.processIntent
import app.ui.compose5.ItemClick
import app.ui.compose5.NavigateToReturnRequestScreen
import datastore.DataStoreRepository
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import order.model.AllReasonModel
import order.model.AllResolutionModel
import order.model.CancelOrderModel
import order.model.CustomeFieldModel
import order.model.OrderCancelReasonModel
import order.model.OrderedProductModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import returnrequest.OnReasonClick
import returnrequest.SubmitReturnClick
import status.ContentStatus
import status.LoadStatus

/**
 * H89 cancel an order: from the order's details through the cancel screens' view models as the app's DI builds them,
 * with the routes' arguments the navigation gives them, against a fresh store of the replacement server (H90/H91, the
 * return: AccountControlsTest, on the first commit's screens).
 */
@RunWith(RobolectricTestRunner::class)
class ReturnsTest {
    /**
     * Resets the store before each test, so a status set or changed by an earlier test, such as a
     * cancel, does not alter this test's orders.
     */
    @Before
    fun freshStore() {
        OrderScreens.server("/reset")
    }

    @After
    fun signOut() {
        DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()
        OrderScreens.server("/reset")
    }

    /**
     * Only a ContentStatus state ends the wait; an error state keeps it waiting.
     */
    private fun details(orderNumber: String): Pair<OrderDetailViewModel, OrderDetailUiState> {
        val detail = AppViewModels.build<OrderDetailViewModel>(41, "arg_order_id" to orderNumber)
        return detail to AppViewModels.awaitValue("the order's details") {
            detail.publicState.value.takeIf { it.contentViewState == ContentStatus }
        }
    }

    /** cancel_order_screen?ordered_product=..&arg_order_id=.. as NavigateToCancelOrder opens it; its reasons loaded. */
    private fun cancelScreen(open: NavigateToCancelOrder): CancelOrderViewModel {
        // The product goes in as JSON made with its own serializer, as the route carries it, and
        // the order number goes in as arg_order_id.
        val cancel = AppViewModels.build<CancelOrderViewModel>(
            7, "ordered_product" to Json.encodeToString(OrderedProductModel.serializer(), open.product), "arg_order_id" to open.orderId,
        )
        // A null or empty reasons list yields null, so the view model is returned only once it has
        // reasons to choose from.
        AppViewModels.awaitValue("the cancel reasons") { cancel.publicState.value.orderCancellationList?.ifEmpty { null } }
        return cancel
    }

    /** The screen's submit: the chosen reason and refund method of the order. */
    private fun submit(cancel: CancelOrderViewModel) {
        // Missing choices go in as empty strings, so a submit with no refund method chosen still
        // builds a CancelOrderModel.
        val state = cancel.publicState.value
        cancel.onEventReceived(
            OnSubmitClick(
                CancelOrderModel(
                    state.orderId.orEmpty(), state.itemId.orEmpty(),
                    state.orderCancellationSelected?.value.orEmpty(), state.selectedRefund?.value.orEmpty(),
                ),
            ),
        )
    }

    @Test
    fun customerCancelsAProcessingOrder() {
        // The server first sets the order to processing, so that its item can be cancelled.
        OrderScreens.server("/order_status/100000903?status=processing")
        AppViewModels.signIn("sara@example.com")
        val (detail, state) = details("100000903")
        val product = state.expressDeliveryProductList!!.single()
        assertEquals(true, product.isItemCanCancel)
        // Subscribes before the click, because the collector sees only the events sent after it
        // starts.
        val detailEvents = OrderScreens.events(detail)
        // The item's cancel (OrderDetailActionLambda): the item and the order number.
        detail.onEventReceived(OnOrderCancelClick(product, state.orderDetails.orderId!!))
        // Only the first event counts: if it is not a NavigateToCancelOrder, the block keeps
        // returning null.
        val cancel = cancelScreen(AppViewModels.awaitValue("the cancel screen") { detailEvents.firstOrNull() as? NavigateToCancelOrder })
        assertEquals(product.productName, cancel.publicState.value.productDetail?.productName)

        // Listening starts before the choices and the submit, so the back event is not missed.
        val events = OrderScreens.events(cancel)
        cancel.onEventReceived(ChooseOrderCancellation(cancel.publicState.value.orderCancellationList!!.first()))
        // The refund choice is the first entry of orderSourceList, cast to the reason model that
        // the click carries.
        cancel.onEventReceived(RefundMethodClick(cancel.publicState.value.orderSourceList!!.first() as OrderCancelReasonModel))
        submit(cancel)
        AppViewModels.awaitValue("the cancel completed") { events.firstOrNull { it == CancelOrderNavigateBack } }
        // A fresh detail view model reads the order from the server again, and it now shows the
        // order cancelled.
        assertEquals("Cancelled", details("100000903").second.orderDetails.status)
    }

    /** H90's items to return failed to load offline: the error view's retry, back online, loads them. */
    @Test
    fun returnItemsRetryAfterAFailedLoad() {
        AppViewModels.signIn("sara@example.com")
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // An empty capabilities set replaces the active network's capabilities, leaving it with
        // none, and the test expects this to make the first load fail.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance())
        // Made as AppViewModels.build makes it, without going online first.
        val handle = SavedStateHandle(mapOf("arg_order_id" to "100000901"))
        val items = ViewModelSupplier(AppViewModels.component, ViewModelFactory(AppViewModels.component, null, handle), 60).get() as ReturnItemListViewModel
        AppViewModels.awaitValue("the failed load") { items.publicState.value.contentViewState as? LoadStatus.Error }
        // Restores the network before the retry, so that the retried load can reach the server.
        AppViewModels.online()
        // The retry goes through processIntent, the feed's intent path, rather than through
        // onEventReceived.
        items.processIntent(FeedUiIntent.Retry)
        AppViewModels.awaitValue("the items to return") { items.publicState.value.orderedItems?.ifEmpty { null } }
    }

    @Test
    fun aDeliveredOrderCannotBeCancelled() {
        AppViewModels.signIn("sara@example.com")
        val (_, state) = details("100000901")
        // The event is built by hand from the delivered order's single standard-delivery item,
        // without going through the detail screen's click.
        val cancel = cancelScreen(NavigateToCancelOrder(state.standardDeliveryProductList!!.single(), state.orderDetails.orderId!!))
        val events = OrderScreens.events(cancel)
        // Only a reason is chosen; the refund method stays unset, and submit sends it as empty.
        cancel.onEventReceived(ChooseOrderCancellation(cancel.publicState.value.orderCancellationList!!.first()))
        submit(cancel)
        // The refusal is shown on the screen, which stays open; the order stays delivered.
        AppViewModels.awaitValue("the error shown") { cancel.snackbar }
        // No event means no CancelOrderNavigateBack, so the screen was not closed; toList copies
        // the synchronized list for the comparison.
        assertEquals(emptyList<Any>(), events.toList())
        assertEquals("Delivered", details("100000901").second.orderDetails.status)
    }
}
