package coupon

import app.coupon.ui.CouponAction

/** Apply the chosen or typed coupon. */
object SubmitCoupon : CouponAction()
