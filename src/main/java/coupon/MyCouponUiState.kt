/*
 * Screen state that pairs a load status with an optional coupon list.
 */
package coupon

import app.account.model.MyCouponModel
import status.LoadStatus

data class MyCouponUiState(
    val contentViewState: LoadStatus,
    val couponList: List<MyCouponModel>?,
)
