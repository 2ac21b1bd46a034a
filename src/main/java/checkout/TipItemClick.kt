/*
 * Checkout action carrying the chosen tip amount as a string.
 */
package checkout

data class TipItemClick(val tipAmount: String) : CheckoutAction()
