package app.coupon.ui

import e1.B_2

/**
 * Holds the same value type as ApplyCouponUiState.couponCode.
 */
data class UpdateCouponCode(val couponCode: B_2) : CouponAction()
