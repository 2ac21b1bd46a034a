/*
 * Holds the chosen payment method's required code and title.
 */
package app.cart.graphql

data class SelectedPaymentMethod(
    val code: String,
    val title: String
)
