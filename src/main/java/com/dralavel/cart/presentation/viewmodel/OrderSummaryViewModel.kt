/*
 * Drives the order summary screen. On creation it reads the delivery-or-pickup argument from the
 * saved state and fills the UI state with three fixed delivery method options, all unselected.
 * After that, screen events either toggle which method is chosen, store the preferred time slot,
 * or emit a proceed effect. Every change goes through uiState.update, so each event produces a
 * fresh copy of the state.
 */
package com.dralavel.cart.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.flow.update
import app.checkout.model.DeliveryMethodModel
import app.checkout.model.TimeSlot
import network.NetworkMonitor
import app.checkout.ui.ChangeMethodType
import app.checkout.ui.ContinueIntent
import app.checkout.ui.OrderSummaryEvent
import app.checkout.ui.OrderSummaryUiState
import app.checkout.ui.ProceedEffect
import app.checkout.ui.UpdatePreferredTime

class OrderSummaryViewModel(savedStateHandle: SavedStateHandle,
    networkMonitor: NetworkMonitor, application: Application) :
    BaseViewModel<OrderSummaryUiState, OrderSummaryEvent, Any>(OrderSummaryUiState(null, TimeSlot.Morning, null, false, null)) {


    /**
     * Kept as the raw navigation argument string; it is converted to an Int only when copied into
     * the UI state below.
     */
    private val deliveryOrPickup: String

    init {
        deliveryOrPickup = savedStateHandle.get<String>("arg_delivery_or_pickup") ?: ""
        // Each option starts unselected, and its id (1 to 3) is what ChangeMethodType matches
        // against.
        val deliveryMethods = listOf(
            DeliveryMethodModel(
                id = 1,
                title = "Normal",
                deliveryDate = "Tomorrow",
                withIn = "24",
                orderIn = "2h 20m",
                deliveryCharge = "Free",
                selected = false
            ),
            DeliveryMethodModel(
                id = 2,
                title = "Express",
                deliveryDate = "Today",
                withIn = "2",
                orderIn = "2h 20m",
                deliveryCharge = "QAR 7",
                selected = false
            ),
            DeliveryMethodModel(
                id = 3,
                title = "7 Days Delivery",
                deliveryDate = "7 June, Monday",
                withIn = "",
                orderIn = "2h 20m",
                deliveryCharge = "QAR 14",
                selected = false
            )
        )

        uiState.update { it.copy(deliveryMethods = deliveryMethods) }

        uiState.update {
            it.copy(deliveryOrPickup = deliveryOrPickup.toInt())
        }
    }

    override fun processIntent(intent: OrderSummaryEvent) {
        when (intent) {

            is ChangeMethodType -> {
                val types = uiState.value.deliveryMethods
                // This is a single-choice toggle: the tapped method flips its own flag and every
                // other method is cleared. For example, with Express (id 2) selected, tapping
                // Express leaves nothing selected, while tapping Normal (id 1) selects Normal and
                // clears Express. A null list stays null.
                val newTypes = types?.map { it.copy(selected = if (it.id == intent.methodType.id) !it.selected else false) }
                uiState.update { it.copy(deliveryMethods=newTypes) }
            }

            is UpdatePreferredTime ->{
                uiState.update { it.copy(preferredTime = intent.time) }
            }

            ContinueIntent ->{
                // The state is not changed here; moving on is left to whoever handles the
                // ProceedEffect request.
                sendRequest(ProceedEffect)
            }
        }

    }
}
