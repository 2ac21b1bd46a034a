/*
 * Holds one applied coupon code; toString labels it Applied_coupon.
 */
package app.cart.graphql

data class AppliedCoupon(
    val code: String
) {
    override fun toString(): String = "Applied_coupon(code=$code)"
}
