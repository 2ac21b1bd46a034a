/*
 * Loads the coupon list: MyCouponResetState sets Loading when collection starts, then each value
 * re-emitted from accountUseCase.getCoupons goes to MyCouponResultHandler.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.MyCouponViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal suspend fun MyCouponViewModel.loadMyCouponList() {
    val flow = flow<Any> { accountUseCase.getCoupons.collect(this) }
    flow.onStart { MyCouponResetState() }.collectLatest { MyCouponResultHandler(it as Result2<*>) }
}
