/*
 * Checkout action carrying a list of item ids to remove.
 */
package checkout

data class RemoveItemFromCart(val itemsIds: List<String>) : CheckoutAction()
