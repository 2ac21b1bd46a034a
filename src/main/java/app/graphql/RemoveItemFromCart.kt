/*
 * Holds one required CartFragment2 as cart; toString stays the data class default.
 */
package app.graphql

data class RemoveItemFromCart(val cart: CartFragment2)
