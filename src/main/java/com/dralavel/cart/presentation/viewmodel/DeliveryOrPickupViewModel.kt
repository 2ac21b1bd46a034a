package com.dralavel.cart.presentation.viewmodel

import app.ui.feedback.BaseViewModel
import deliveryorpickup.DeliveryOrPickupEvent
import app.address.delivery.DeliveryOrPickupUiState
import kotlinx.coroutines.flow.update

/**
 * Holds the selected tab. Tab actions are turned into navigation requests that carry the same
 * delivery-or-pickup type.
 */
class DeliveryOrPickupViewModel(
    initialState: DeliveryOrPickupUiState
) : BaseViewModel<DeliveryOrPickupUiState, DeliveryOrPickupEvent>(
    initialState = initialState
) {
    override fun handleIntent(intent: DeliveryOrPickupEvent) {
        when(intent){
            // Nothing to do, because the state comes from the constructor.
            DeliveryOrPickupEvent.Initial -> {}
            is DeliveryOrPickupEvent.ChangeTab -> {
                uiState.update {
                    it.copy(
                        selectedTabItem = intent.tabItem
                    )
                }
            }
            is DeliveryOrPickupEvent.TabNavigateToAddDeliveryAddress ->{
                sendRequest(DeliveryOrPickupEvent.NavigateToAddDeliveryAddress(intent.deliveryOrPickupType))
            }
            is DeliveryOrPickupEvent.TabNavigateToOrderSummary -> {
                sendRequest(DeliveryOrPickupEvent.NavigateToOrderSummary(intent.deliveryOrPickupType))
            }
            else->{}
        }

    }

}
