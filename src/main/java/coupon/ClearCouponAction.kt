package coupon

import app.coupon.ui.CouponAction

/** Clear the chosen coupon and the typed code. */
object ClearCouponAction : CouponAction()
