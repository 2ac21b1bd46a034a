/*
 * Checkout event that carries the applied coupon string, which may be null.
 */
package checkout

data class NavigateToApplyCouponScreen(
    val appliedCoupon: String?
) : CheckoutEvent()
