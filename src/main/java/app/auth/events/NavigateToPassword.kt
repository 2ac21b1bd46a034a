/*
 * Navigation event holding dial code, mobile and email; equality compares all three.
 */
package app.auth.events

data class NavigateToPassword(val dialCode: String, val mobile: String, val email: String) : NavigationEvent()
