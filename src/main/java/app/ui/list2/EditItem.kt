/*
 * An ItemSelector case that carries one arbitrary item, with value equality on that item.
 */
package app.ui.list2

class EditItem(val item: Any?) : ItemSelector() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditItem) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int {
        // A null item hashes to 0, which stays consistent with equals, where two null items are
        // equal.
        return item?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EditItem(item=$item)"
    }
}
