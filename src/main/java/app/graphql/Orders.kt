/*
 * Holds a required list of orders whose entries may be null.
 */
package app.graphql

data class Orders(
    val items: List<OrderDetails?>
) {
    override fun toString(): String = "Orders(items=$items)"
}
