/*
 * Action carrying the new text field value for the coupon code.
 */
package app.coupon.ui

import androidx.compose.ui.text.input.TextFieldValue
data class UpdateCouponCode(val couponCode: TextFieldValue) : CouponAction()
