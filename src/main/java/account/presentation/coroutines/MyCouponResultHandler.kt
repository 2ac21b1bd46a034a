/*
 * Applies one coupon-list result to the screen. Any error is reported as LoadingState, and an
 * empty list is reported as a DataEmptyError with NO_COUPONS. Any other success stores the list
 * and marks the content Loaded.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.MyCouponViewModel
import app.account.model.MyCouponModel as MyCouponItem
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.common.error.LoadingState
import kotlinx.coroutines.flow.update
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus

internal fun MyCouponViewModel.MyCouponResultHandler(it: Result2<*>) {
    when (it) {
        is FlowError -> setError(LoadingState)
        is FlowSuccess -> {
            val list = (it.data as List<MyCouponItem>?)
            // A null list fails this check, because null == true is false, so it is stored as a
            // null couponList with status Loaded.
            if (list?.isEmpty() == true) {
                setError(DataEmptyError(ErrorCodes.NO_COUPONS))
            } else {
                uiState.update { currentState -> currentState.copy(couponList = list, contentViewState = LoadStatus.Loaded) }
            }
        }
    }
}
