/*
 * Action carrying the coupon item a user tapped in the coupon list.
 */
package app.coupon.ui

import app.checkout.model.CouponItemModel

data class CouponClicked(val couponItemModel: CouponItemModel) : CouponAction()
