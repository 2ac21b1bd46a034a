package app.graphql

/**
 * Holds the list of option values of a drop-down option. Equality compares the lists element by
 * element, in order.
 */
class CustomizableDropDownOption2(
	val value: List<OptionValue2>?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CustomizableDropDownOption2) return false
		if (this.value != other.value) return false
		return true
	}

	override fun hashCode(): Int = value.hashCode()

	override fun toString(): String = "OnCustomizableDropDownOption(value=$value)"
}
