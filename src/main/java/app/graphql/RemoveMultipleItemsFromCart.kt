/*
 * Wraps the checkout cart that is returned after several items are removed.
 */
package app.graphql

data class RemoveMultipleItemsFromCart(
    val cart: CartWithCheckout,
)
