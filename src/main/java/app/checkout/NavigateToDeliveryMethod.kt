/*
 * Event holding dial code and mobile, forwarded to onSubmitPayment after three false flags.
 */
package app.checkout

data class NavigateToDeliveryMethod(val dialCode: String, val mobile: String) : NavigationEvent()
