/*
 * Marks the coupon content as Loading while keeping every other state field, at the start of each
 * coupon load.
 */
package account.presentation.coroutines

import com.dralavel.account.presentation.viewmodel.MyCouponViewModel
import kotlinx.coroutines.flow.update
import status.LoadStatus

internal fun MyCouponViewModel.MyCouponResetState() {
    uiState.update { currentState -> currentState.copy(contentViewState = LoadStatus.Loading) }
}
