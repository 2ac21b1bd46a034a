/*
 * Wraps a single coupon code string, which may be null.
 */
package app.checkout.model

data class AppliedCoupon(
    val code: String?,
)
