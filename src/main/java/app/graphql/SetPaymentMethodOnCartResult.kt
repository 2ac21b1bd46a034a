/*
 * Wraps the cart returned after setting a payment method on it.
 */
package app.graphql

data class SetPaymentMethodOnCartResult(
    val cart: Cart4
) {
    override fun toString(): String = "SetPaymentMethodOnCart(cart=$cart)"
}
