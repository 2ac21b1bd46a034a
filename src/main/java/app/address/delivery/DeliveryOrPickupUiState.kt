/*
 * Immutable snapshot of the delivery-or-pickup screen: the selected tab, optional delivery and
 * pickup addresses, a loading flag and optional toast text.
 */
package app.address.delivery

import app.cart.ui2.PaymentState
import app.checkout.model.AddressItemModel

data class DeliveryOrPickupUiState(
    val selectedTabItem: PaymentState,
    val deliveryAddress: AddressItemModel?,
    val pickupAddress: AddressItemModel?,
    val loading: Boolean,
    val toastMessage: String?
)
