/*
 * Holds one return resolution option and gives it hand-written value equality, hashing and a
 * string form over its five properties.
 */
package order.model

class AllResolutionModel(
	val resolutionId: Int?,
	val status: Int?,
	val position: Int?,
	val label: String?,
) {
	val description: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AllResolutionModel) return false

		if (resolutionId != other.resolutionId) return false
		if (label != other.label) return false
		if (status != other.status) return false
		if (position != other.position) return false
		if (description != other.description) return false

		return true
	}

	/**
	 * Mixes the same fields that equals compares, with null counted as 0. For example, id 2, null
	 * label, status 1, position 0 and null description give 2, 62, 1923, 59613 and then 1848003.
	 */
	override fun hashCode(): Int {
		var result = resolutionId ?: 0
		result = 31 * result + (label?.hashCode() ?: 0)
		result = 31 * result + (status ?: 0)
		result = 31 * result + (position ?: 0)
		result = 31 * result + (description?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "AllResolutionModel(resolutionId=$resolutionId, label=$label, status=$status, position=$position, description=$description)"
	}


}
