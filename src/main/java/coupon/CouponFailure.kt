package coupon

import app.coupon.ui.CouponAction

/** Applying the coupon failed. */
data class CouponFailure(val error: Any?) : CouponAction()
