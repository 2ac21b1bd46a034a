package app.cart.coroutines

import status.LoadStatus as AccountStatus
import com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel

/**
 * Sets the coupon screen's content state to [AccountStatus.Idle] when the coupon flow starts.
 */
suspend fun applyCouponStateLambda(viewModel: ApplyCouponViewModel) {
    val applyFlow = viewModel.uiState
    // Retries until compareAndSet succeeds, so a concurrent state change between read and write is
    // not overwritten.
    do {
        val value = applyFlow.value
        val copy = value.copy(contentViewState = AccountStatus.Idle)
    } while (!applyFlow.compareAndSet(value, copy))
}
