/*
 * Carries the same two optional discount numbers as Discount2 but as a separate type: because
 * equals checks the class, a Discount2 never equals a DiscountAmounts holding the same numbers.
 */
package app.graphql

class DiscountAmounts(
    val amountOff: Double?,
    val percentOff: Double?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountAmounts) return false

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

    override fun toString(): String = "Discount1(amount_off=$amountOff, percent_off=$percentOff)"
}
