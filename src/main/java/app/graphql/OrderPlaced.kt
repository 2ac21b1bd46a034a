/*
 * Holds a nullable label and date for the order-placed entry; toString labels it Order_placed.
 */
package app.graphql

data class OrderPlaced (
   val label: String?,
   val date: String?
) {
   override fun toString(): String = "Order_placed(label=$label, date=$date)"
}
