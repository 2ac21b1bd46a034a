/*
 * Holds an optional delivery label and date, both kept as plain strings with no parsing and
 * compared field by field.
 */
package app.graphql

class ExpectedDelivery(
    val label: String?,
    val date: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpectedDelivery) return false

        if (label != other.label) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes label first and then date, with null counting as 0.
        var result = label?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Expected_delivery(label=$label, date=$date)"
}
