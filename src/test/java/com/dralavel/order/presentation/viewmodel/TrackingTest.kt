package com.dralavel.order.presentation.viewmodel

import account.presentation.coroutines.OrderPhoneViewModel
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.di.AppViewModels
import app.expressdelivery.ui.SaveButtonClick
import app.expressdelivery.ui.UpdateInstructionValue
import app.orders.phone.OrderIdIntent
import app.orders.phone.OrderPhoneCloseIntent
import com.dralavel.expressdelivery.presentation.viewmodel.ExpressDeliveryViewModel
import contract.ClearInstructionText
import datastore.DataStoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.ContentStatus
import status.ErrorStatus
import status.LoadStatus

/** H88 a guest tracks an order by its number, H92 the express delivery's instructions. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val store = DataStoreRepository(RuntimeEnvironment.getApplication())

    @After
    fun signOut() {
        store.setMuted(false)
        store.clearSession()
    }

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
        track.onEventReceived(OrderPhoneCloseIntent)
        val open = AppViewModels.awaitValue("the order detail's route") { events.firstOrNull() }

        val state = guestDetails(open.orderId, open.phoneNumber)
        assertEquals(ContentStatus, state.contentViewState)
        assertEquals("100000903", state.orderDetails.orderId)
        assertEquals(1, state.expressDeliveryProductList!!.size)
        // Another customer's phone number finds nothing.
        assertTrue(guestDetails("100000903", "+97466654321").contentViewState is ErrorStatus)
    }

    @Test
    fun expressDeliveryInstructionIsSavedAndCleared() {
        AppViewModels.signIn("sara@example.com")
        val express = AppViewModels.build<ExpressDeliveryViewModel>(20)
        AppViewModels.awaitValue("the express delivery") { express.publicState.value.takeIf { it.contentViewState == LoadStatus.Loaded } }
        express.onEventReceived(UpdateInstructionValue("Leave it at the door"))
        assertEquals("Leave it at the door", express.publicState.value.deliveryInstruction.text)
        express.onEventReceived(SaveButtonClick(express.publicState.value.deliveryInstruction.text))
        assertEquals("Leave it at the door", express.publicState.value.deliveryInstructionText)
        assertEquals("", express.publicState.value.deliveryInstruction.text)
        express.onEventReceived(ClearInstructionText)
        assertEquals("", express.publicState.value.deliveryInstructionText)
    }
}
