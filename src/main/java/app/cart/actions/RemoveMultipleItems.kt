/*
 * Cart items event listing the item ids to remove in one event.
 */
package app.cart.actions

data class RemoveMultipleItems(
    val itemsIds: List<String>,
) : CartItemsEvent()
