/*
 * Holds one required CartSnapshot as cart; equality, hashing and text form are data class
 * defaults.
 */
package app.graphql

data class UpdateCartItems(val cart: CartSnapshot)
