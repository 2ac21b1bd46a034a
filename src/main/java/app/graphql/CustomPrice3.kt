/*
 * Holds one labelled price entry: class name, currency, id, label, text label and value, all
 * nullable strings, plus a required type name.
 */
package app.graphql

class CustomPrice3(
	val className: String?,
	val currency: String?,
	val id: String?,
	val label: String?,
	val textLabel: String?,
	val value: String?,
	val typename: String
) {
	/**
	 * The non-null typename takes part in the comparison, so two entries with identical price data
	 * but different type names are not equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CustomPrice3) return false
		if (this.className != other.className) return false
		if (this.currency != other.currency) return false
		if (this.id != other.id) return false
		if (this.label != other.label) return false
		if (this.textLabel != other.textLabel) return false
		if (this.value != other.value) return false
		if (this.typename != other.typename) return false
		return true
	}

	override fun hashCode(): Int {
		// Null fields contribute 0. Only typename always adds its own string hash, because it
		// cannot be null.
		var result = className.hashCode()
		result = 31 * result + currency.hashCode()
		result = 31 * result + id.hashCode()
		result = 31 * result + label.hashCode()
		result = 31 * result + textLabel.hashCode()
		result = 31 * result + value.hashCode()
		result = 31 * result + typename.hashCode()
		return result
	}

	override fun toString(): String {
		return "Custom_price(class_name=$className, currency=$currency, id=$id, label=$label, text_label=$textLabel, value=$value, __typename=$typename)"
	}
}
