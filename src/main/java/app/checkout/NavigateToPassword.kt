/*
 * Event holding dial code, mobile and email; the handler answers it with onContinue.
 */
package app.checkout

data class NavigateToPassword(val dialCode: String, val mobile: String, val email: String) : NavigationEvent()
