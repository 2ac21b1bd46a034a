/*
 * Holds a status label with an optional date, colour and bullet flag, compared, hashed and printed
 * by value.
 */
package app.graphql

class CurrentStatus3(
	val label: String?,
	val bullet: Boolean?,
	val date: String?,
	val color: String?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CurrentStatus3) return false
		if (this.label != other.label) return false
		if (this.date != other.date) return false
		if (this.color != other.color) return false
		if (this.bullet != other.bullet) return false
		return true
	}

	override fun hashCode(): Int {
		// Here the hash order is label, date, color, bullet. That follows equals and the string
		// form rather than the constructor order, and it covers the same four fields, so equal
		// objects still hash alike.
		var result = label.hashCode()
		result = 31 * result + date.hashCode()
		result = 31 * result + color.hashCode()
		result = 31 * result + bullet.hashCode()
		return result
	}

	override fun toString(): String {
		return "Current_status(label=$label, date=$date, color=$color, bullet=$bullet)"
	}
}
