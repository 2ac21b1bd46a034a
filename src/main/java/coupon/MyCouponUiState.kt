package coupon

import app.account.model.MyCouponModel
import status.LoadStatus as e_2

/**
 * couponList can be null as well as empty; readers handle both.
 */
data class MyCouponUiState(
    val contentViewState: e_2,
    val couponList: List<MyCouponModel>?,
)
