package app.graphql

/**
 * cart may be null; toString prints "Data" rather than the class name.
 */
data class CartData3(
    val cart: CartSummary?
): M5.z_2 {
    override fun toString(): String {
        return "Data(cart=$cart)"
    }
}
