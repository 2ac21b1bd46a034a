/*
 * Holds the code and title of the chosen payment method; both are required.
 */
package app.cart.graphql

data class SelectedPaymentMethod2(
    val code: String,
    val title: String,
) {
    override fun toString(): String = "Selected_payment_method(code=$code, title=$title)"
}
