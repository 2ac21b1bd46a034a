/*
 * Keeps the selected tab of a delivery-or-pickup screen and maps the tab's navigation intents one
 * to one onto screen requests. Each request carries the intent's isDeliveryOrPickup value
 * unchanged. The state comes entirely from the caller's initial state, only ChangeTab changes it,
 * and any other intent is ignored.
 */
package com.dralavel.cart.presentation.viewmodel

import app.ui.feedback.BaseViewModel
import app.address.delivery.ChangeTab
import app.address.delivery.NavigateToAddDeliveryAddress
import app.address.delivery.NavigateToOrderSummary
import app.address.delivery.TabEvent as DeliveryOrPickupEvent
import app.address.delivery.TabNavigateToAddDeliveryAddress
import app.address.delivery.TabNavigateToOrderSummary
import app.address.delivery.DeliveryOrPickupUiState
import kotlinx.coroutines.flow.update

class DeliveryOrPickupViewModel(
    initialState: DeliveryOrPickupUiState
) : BaseViewModel<DeliveryOrPickupUiState, DeliveryOrPickupEvent, Any>(
    initialState = initialState
) {
    override fun handleIntent(intent: DeliveryOrPickupEvent) {
        when(intent){
            is ChangeTab -> {
                uiState.update {
                    it.copy(
                        selectedTabItem = intent.tabItem
                    )
                }
            }
            is TabNavigateToAddDeliveryAddress ->{
                // Only a request is sent here; the selected tab stays as it was.
                sendRequest(NavigateToAddDeliveryAddress(intent.isDeliveryOrPickup))
            }
            is TabNavigateToOrderSummary -> {
                sendRequest(NavigateToOrderSummary(intent.isDeliveryOrPickup))
            }
            else->{}
        }

    }

}
