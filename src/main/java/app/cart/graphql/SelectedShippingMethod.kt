/*
 * Holds the amount of the chosen shipping method, which cannot be null.
 */
package app.cart.graphql

data class SelectedShippingMethod(
    val amount: Amount2
) {
    override fun toString(): String = "Selected_shipping_method(amount=$amount)"
}
