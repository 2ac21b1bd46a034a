/*
 * Checkout action carrying a list of item ids and of product ids.
 */
package checkout

data class SaveForLaterMultipleItems(val itemsIds: List<String>, val productIds: List<String>) : CheckoutAction()
