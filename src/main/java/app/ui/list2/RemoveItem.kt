/*
 * An ItemSelector case that takes a nullable WishListItemModel but stores it as Any?, with
 * equality and hashing based only on that item.
 */
package app.ui.list2

import app.model.WishListItemModel

class RemoveItem(item: WishListItemModel?) : ItemSelector() {
    val item: Any? = item

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveItem) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        // A null item hashes to 0, matching equals, which treats two null items as equal.
        return item?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RemoveItem(item=$item)"
    }
}
