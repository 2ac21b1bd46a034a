/*
 * Pairs a required cart id with an optional ItemsV2Page and compares both, so whether two carts
 * are equal also depends on ItemsV2Page's own equals.
 */
package app.graphql

class Cart3(
    val id: String,
    val itemsV2: ItemsV2Page?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cart3) return false

        if (id != other.id) return false
        if (itemsV2 != other.itemsV2) return false

        return true
    }

    override fun hashCode(): Int {
        // id is non-null and seeds the hash directly; only itemsV2 needs the fallback of null to
        // 0.
        var result = id.hashCode()
        result = 31 * result + (itemsV2?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Cart(id=$id, itemsV2=$itemsV2)"
}
