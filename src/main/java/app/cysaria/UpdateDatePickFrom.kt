/*
 * A profile update naming which date field opened the picker; equality compares only pickFrom, so
 * two instances with the same mode are equal.
 */
package app.cysaria

import app.navigation.DateFieldMode

// Opening the picker always shows it and focuses the date field.
class UpdateDatePickFrom(val pickFrom: DateFieldMode) : ProfileUpdate() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDatePickFrom) return false
        return pickFrom == other.pickFrom
    }

    /**
     * The two constant true terms shift every hash alike, so equal objects still hash equally.
     */
    override fun hashCode(): Int =
        (pickFrom.hashCode() * 31 + true.hashCode()) * 31 + true.hashCode()

    override fun toString(): String =
        "UpdateDatePickFrom(pickFrom=$pickFrom, showDatePicker=true, dateFocused=true)"
}
