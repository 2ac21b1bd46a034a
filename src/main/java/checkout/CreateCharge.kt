/*
 * Checkout action carrying a payment token, card-saving flag and fingerprint.
 */
package checkout

data class CreateCharge(val token: String, val saveCardEnabled: Boolean, val fingerPrint: String) : CheckoutAction()
