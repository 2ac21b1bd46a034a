package app.coupon.ui

/** An intent of the apply-coupon screen. */
abstract class CouponAction
