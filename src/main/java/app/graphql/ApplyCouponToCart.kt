/*
 * Carries a single non-null Cart6 value; data class equality and hashing compare only that cart.
 */
package app.graphql

data class ApplyCouponToCart(
    val cart: Cart6,
)
