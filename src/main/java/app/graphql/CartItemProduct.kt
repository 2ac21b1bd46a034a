/*
 * Wraps one optional SKU: two instances are equal exactly when their SKUs are equal, and a null
 * SKU hashes to 0.
 */
package app.graphql

class CartItemProduct(
    val sku: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItemProduct) return false

        if (sku != other.sku) return false

        return true
    }

    override fun hashCode(): Int {
        return sku?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Product(sku=$sku)"
    }
}
