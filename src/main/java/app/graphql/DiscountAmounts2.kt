/*
 * Holds an optional amount off and an optional percent off. Two instances are equal when both
 * fields match, and two nulls count as a match.
 */
package app.graphql

class DiscountAmounts2(val amountOff: Double?, val percentOff: Double?) {
    override fun toString(): String = "Discount2(amount_off=$amountOff, percent_off=$percentOff)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountAmounts2) return false

        if (amountOff != other.amountOff) return false
        if (percentOff != other.percentOff) return false

        return true
    }

    /**
     * Nulls hash as 0, so an instance with both fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = amountOff?.hashCode() ?: 0
        result = 31 * result + (percentOff?.hashCode() ?: 0)
        return result
    }
}
