package app.graphql

data class RestoreActionData(

	val restoreAction: RestoreAction?
) : M5.s_2 {
	/**
	 * Prints as Data, like the other wrappers; restoreAction may be null.
	 */
	override fun toString(): String = "Data(restoreAction=$restoreAction)"
}
