/*
 * Event carrying the customer id that the handler passes to onCustomerSelected.
 */
package app.checkout

data class NavigateToCreateMukkafa(val customerId: String) : NavigationEvent()
