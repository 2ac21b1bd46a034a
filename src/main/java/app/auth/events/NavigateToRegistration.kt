/*
 * Navigation event bundling contact fields with first and last names, compared by value.
 */
package app.auth.events

data class NavigateToRegistration(val dialCode: String, val mobile: String, val email: String, val firstName: String, val lastName: String) : NavigationEvent()
