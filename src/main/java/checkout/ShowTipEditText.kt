/*
 * Checkout action with a string value that defaults to "custom".
 */
package checkout

data class ShowTipEditText(val value: String = "custom") : CheckoutAction()
