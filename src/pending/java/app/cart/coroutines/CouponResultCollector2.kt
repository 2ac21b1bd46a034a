/*
 * Turns one coupon list result into a coupon screen state: FlowError sets an error content state,
 * FlowSuccess stores the list, matched item and code as loaded, and other results change nothing.
 * Both branches write uiState through a compare-and-set retry loop.
 */
package app.cart.coroutines

import app.checkout.model.CouponItemModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.state.LoadStatus
import app.ui7.ValueHelpers
import com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel

/**
 * Handles a coupon list result: shows the error state on failure, otherwise
 * stores the coupons, the one matching the current code and the code itself.
 */
suspend fun couponResultCollector2(event: Result2<*>, viewModel: ApplyCouponViewModel) {
    when (event) {
        is FlowError -> {
            val error = event.error
            val uiState = viewModel.uiState
            // Retries until compareAndSet succeeds, so a write made by another caller between
            // reading value and setting errorState is not overwritten.
            do {
                val value = uiState.value
                val errorState = value.copy(
                    contentViewState = ValueHelpers.errorState(error, "error", error)
                )
            } while (!uiState.compareAndSet(value, errorState))
        }
        is FlowSuccess -> {
            val coupons = event.data as List<CouponItemModel>
            val currentCode = viewModel.couponCode
            // Only the first coupon equal to couponCode is selected; with an empty list or no
            // match, selected is null.
            val selected = coupons.firstOrNull { it.coupon == currentCode }
            do {
                val updated = viewModel.uiState
                val value = updated.value
                val loaded = value.copy(
                    items = coupons,
                    couponCode = e1.B_2(currentCode, 0L, 6),
                    selectedItem = selected,
                    contentViewState = LoadStatus.Loaded
                )
            } while (!updated.compareAndSet(value, loaded))
        }
        else -> {}
    }
}
