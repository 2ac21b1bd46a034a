/*
 * Immutable snapshot of the coupon screen: guest and loading flags, the coupon list, the
 * selection, the typed code, the applied coupon and the load status.
 */
package app.coupon.ui

import androidx.compose.ui.text.input.TextFieldValue
import app.checkout.model.CouponItemModel
import status.LoadStatus

data class ApplyCouponUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val items: List<CouponItemModel>,
    val selectedItem: CouponItemModel?,
    val couponCode: TextFieldValue,
    val appliedCoupon: String?,
    val contentViewState: LoadStatus
)
