/*
 * Carries a new date-of-birth string as an UpdateEvent, with equality and hash code based only on
 * dob and a labelled toString.
 */
package app.profile.form

class UpdateDobEvent(val dob: String) : UpdateEvent() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is UpdateDobEvent) return false
        if (dob != o.dob) return false
        return true
    }

    override fun hashCode(): Int {
        return dob.hashCode()
    }

    override fun toString(): String {
        return "UpdateDOB(dob=$dob)"
    }

}
