package checkout

import app.ui.text.TextValue

/**
 * Wraps the coupon code field's current text value as a checkout action.
 */
data class UpdateCouponCode(val couponCode: TextValue) : CheckoutAction()
