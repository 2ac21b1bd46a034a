/*
 * Wraps the cart summary that is returned after the billing address is set.
 */
package app.graphql

data class SetBillingAddressOnCart(
    val cart: CartSummary3,
)
