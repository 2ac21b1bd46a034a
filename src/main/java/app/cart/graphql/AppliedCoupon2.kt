/*
 * Holds the code of a coupon applied to the cart.
 */
package app.cart.graphql

data class AppliedCoupon2(
    val code: String,
) {
    override fun toString(): String = "Applied_coupon(code=$code)"
}
