/*
 * Holds the cart returned after shipping addresses are set; the cart is non-null.
 */
package app.graphql

data class SetShippingAddressesOnCartData(
    val cart: CartWithCommon
) {
    override fun toString(): String {
        return "SetShippingAddressesOnCart(cart=$cart)"
    }
}
