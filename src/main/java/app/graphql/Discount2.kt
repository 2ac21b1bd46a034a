/*
 * Pairs an optional amount off with an optional percent off; either, both or neither may be null,
 * and equality needs both fields to match.
 */
package app.graphql

class Discount2(
    val amountOff: Double?,
    val percentOff: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount2) return false

        if (amountOff != other.amountOff) return false
        if (percentOff != other.percentOff) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds amountOff and then percentOff with multiplier 31, with a null field counting as 0.
        var result = amountOff?.hashCode() ?: 0
        result = 31 * result + (percentOff?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Discount(amount_off=$amountOff, percent_off=$percentOff)"
}
