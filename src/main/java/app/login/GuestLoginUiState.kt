/*
 * State of the guest login screen: guest and loading flags, content load status, nullable address
 * and pickup availability, and the screen it came from.
 */
package app.login

import app.navigation.Screen
import status.LoadStatus

data class GuestLoginUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val contentViewState: LoadStatus,
    val shippingAddressAvailable: Boolean?,
    val billingAddressAvailable: Boolean?,
    val pickupAddressAvailable: Boolean?,
    val isStorePickupEnable: Boolean?,
    val cartDataLoading: Boolean,
    val fromScreen: Screen

    )
