/*
 * Label and date string of an order placement, both nullable.
 */
package app.graphql

data class OrderPlaced2(

	val label: String?,

	val date: String?
) {
	override fun toString(): String = "Order_placed(label=$label, date=$date)"
}
