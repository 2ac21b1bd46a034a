/*
 * Cart items event carrying two lists, one of item ids and one of product ids.
 */
package app.cart.actions

data class SaveForLaterMultipleItems(
    val itemsIds: List<String>,
    val productIds: List<String>,
) : CartItemsEvent()
