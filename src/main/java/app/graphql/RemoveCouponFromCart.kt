/*
 * Holds the nullable cart returned after a coupon is removed.
 */
package app.graphql

data class RemoveCouponFromCart(
    val cart: CartData7?,
)
