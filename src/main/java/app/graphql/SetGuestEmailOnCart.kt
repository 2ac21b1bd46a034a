/*
 * Wraps one non-null CartData2 and keeps the generated data-class toString.
 */
package app.graphql

data class SetGuestEmailOnCart(
    val cart: CartData2
)
