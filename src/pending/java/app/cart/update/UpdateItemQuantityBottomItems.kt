/*
 * Event that asks for a cart item's quantity to change.
 */
package app.cart.update

import app.model.CartItem

class UpdateItemQuantityBottomItems(
    val updatedQuantity: Int,
    val item: CartItem
) : CartEvent() {

    /**
     * Two events are equal when they hold an equal item and the same quantity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateItemQuantityBottomItems) return false
        if (item != other.item) return false
        return updatedQuantity == other.updatedQuantity
    }

    /**
     * Combines the same two fields as equals; for item hash h and quantity 2 this gives 31·h + 2.
     */
    override fun hashCode(): Int = item.hashCode() * 31 + updatedQuantity.hashCode()

    override fun toString(): String =
        "UpdateItemQuantityBottomItems(item=$item, updatedQuantity=$updatedQuantity)"
}
