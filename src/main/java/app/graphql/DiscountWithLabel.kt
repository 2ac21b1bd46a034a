/*
 * Pairs a required label with a required Amount2 from the cart package, so equality and hash also
 * rely on Amount2's own implementations.
 */
package app.graphql

import app.cart.graphql.Amount2

class DiscountWithLabel(
    val label: String,
    val amount: Amount2,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountWithLabel) return false

        if (label != other.label) return false
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so the hash needs no fallback for null.
        var result = label.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String = "Discount1(label=$label, amount=$amount)"
}
