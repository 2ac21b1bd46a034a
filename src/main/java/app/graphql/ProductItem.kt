/*
 * Pairs a required id with an optional Product. Two instances are equal only when both match, and
 * the printed label is Item.
 */
package app.graphql

class ProductItem(val id: String, val product: Product?) {
    override fun toString(): String = "Item(id=$id, product=$product)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductItem) return false

        if (id != other.id) return false
        if (product != other.product) return false

        return true
    }

    /**
     * A null product adds 0, so in that case the hash is 31 times the hash of id.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (product?.hashCode() ?: 0)
        return result
    }
}
