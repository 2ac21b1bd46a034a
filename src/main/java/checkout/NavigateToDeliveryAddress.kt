/*
 * Checkout event that carries a nullable selected address id for delivery.
 */
package checkout

data class NavigateToDeliveryAddress(val selectedAddressId: Int?) : CheckoutEvent()
