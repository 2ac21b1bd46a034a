/*
 * Wraps a required Cart2; toString prints it as SetBillingAddressOnCart(cart=...).
 */
package app.graphql

data class SetBillingAddressOnCartData2(
    val cart: Cart2
) {
    override fun toString(): String = "SetBillingAddressOnCart(cart=$cart)"
}
