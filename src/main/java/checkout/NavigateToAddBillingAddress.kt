/*
 * Checkout event that carries a nullable selected address id.
 */
package checkout

data class NavigateToAddBillingAddress(val selectedAddressId: Int?) : CheckoutEvent()
