/*
 * Checkout action that wraps the edited coupon code field value.
 */
package checkout

import androidx.compose.ui.text.input.TextFieldValue

data class UpdateCouponCode(val couponCode: TextFieldValue) : CheckoutAction()
