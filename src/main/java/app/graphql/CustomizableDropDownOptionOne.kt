package app.graphql

/**
 * Holds a drop-down option's values as a nullable list whose elements may also be null, and
 * compares it element by element.
 */
class CustomizableDropDownOptionOne(val value: List<CustomOption?>?) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CustomizableDropDownOptionOne) return false
		if (this.value != other.value) return false
		return true
	}

	override fun hashCode(): Int {
		return value.hashCode()
	}

	override fun toString(): String {
		return "OnCustomizableDropDownOption1(value=$value)"
	}
}
