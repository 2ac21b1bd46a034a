/*
 * Event holding dial code and mobile, which the handler forwards to onVerify.
 */
package app.checkout

data class NavigateToDeliveryAddress(val dialCode: String, val mobile: String) : NavigationEvent()
