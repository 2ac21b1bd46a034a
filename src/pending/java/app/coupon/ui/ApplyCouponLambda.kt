/*
 * Acts as a one-argument callback whose branch is fixed by kind. Both branches read the state
 * captured at construction, so a changed state needs a new instance to take effect.
 */
package app.coupon.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.checkout.model.CouponItemModel
import app.plp.filter.LazyItemContent
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 reports a clicked coupon while no coupon is applied;
 * any other kind fills the coupon list of the LazyColumn.
 */
class ApplyCouponLambda(
    private val state: ApplyCouponUiState,
    private val onCouponClick: Function1<CouponAction, Unit>,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val couponItemModel = obj as CouponItemModel
                val str = this.state.appliedCoupon
                // A null or zero-length appliedCoupon means none is applied, so the click is
                // forwarded; otherwise it is dropped without any action.
                if (str == null || str.length == 0) {
                    this.onCouponClick.invoke(CouponClicked(couponItemModel))
                }
                Unit
            }
            else -> {
                val scope = obj as LazyListScope
                val items = this.state.items
                val size = items.size
                // Keys are null, so Compose keys rows by index. CouponListLambda label 0 gives a
                // null content type for each row, and LazyItemContent kind 2 draws each row.
                scope.items(size, null, CouponListLambda(items, 0), composableLambdaInstance(-1091073711, true, LazyItemContent(items, this.state, this.onCouponClick, 2)))
                Unit
            }
        }
    }
}
