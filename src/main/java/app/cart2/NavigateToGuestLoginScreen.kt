/*
 * Navigation event carrying whether the cart has an address, plus its delivery option.
 */
package app.cart2

import app.model.DeliveryOption

data class NavigateToGuestLoginScreen(val isCartHasAddress: Boolean,val deliveryType:DeliveryOption) : NavigationEvent()
