/*
 * Pairs a nullable Int id with a nullable Product2, printed as Item(...).
 */
package app.cart.graphql

data class CartItem3(
    val id: Int?,
    val product: Product2?,
) {
    override fun toString(): String = "Item(id=$id, product=$product)"
}
