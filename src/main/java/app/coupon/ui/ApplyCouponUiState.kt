package app.coupon.ui

import app.checkout.model.CouponItemModel
import com.bumptech.glide.e_2
import e1.B_2

/**
 * A null or empty appliedCoupon means no coupon is applied, which enables coupon clicks.
 */
data class ApplyCouponUiState(
    val isGuest: Boolean,
    val loading: Boolean,
    val items: List<CouponItemModel>,
    val selectedItem: CouponItemModel?,
    val couponCode: B_2,
    val appliedCoupon: String?,
    val contentViewState: e_2
)
