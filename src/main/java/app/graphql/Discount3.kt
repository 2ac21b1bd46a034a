/*
 * Wraps a single required Amount4. Equality, the hash and the printed form all come from that
 * amount, and the printed label is Discount.
 */
package app.graphql

class Discount3(val amount: Amount4) {
    override fun toString(): String = "Discount(amount=$amount)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount3) return false

        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int = amount.hashCode()
}
