/*
 * Date-of-birth profile update whose equality and hash use only the dateOfBirth string, so
 * instances built from equal strings are equal.
 */
package app.cysaria

class UpdateDob(val dateOfBirth: String) : ProfileUpdate() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDob) return false
        if (dateOfBirth != other.dateOfBirth) return false
        return true
    }

    override fun hashCode(): Int {
        return dateOfBirth.hashCode()
    }

    override fun toString(): String {
        return "UpdateDOB(dob=$dateOfBirth)"
    }
}
