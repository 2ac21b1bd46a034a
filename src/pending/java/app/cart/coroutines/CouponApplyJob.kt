/*
 * Applies a coupon code through the cart use case and turns the resulting flow into UI effects.
 * Loading is flagged in UI state when collection starts. A success clears coupon state and sends a
 * CouponAppliedEvent. An error clears coupon state and shows an error snackbar whose text comes
 * from the error details.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.coupon.ui.CouponAppliedEvent
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.ApplyCouponViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

suspend fun CouponApplyJob(couponCode: String?, viewModel: ApplyCouponViewModel) {
    // With a null code nothing runs: no loading flag, no request and no snackbar.
    if (couponCode != null) {
        viewModel.session.getToken()
        viewModel.cartUseCase.applyCoupon(couponCode).onStart {
            // onStart runs before the flow emits anything, so loading is set even if the use case
            // is slow to respond.
            viewModel.uiState.update { it.copy(isLoading = true) }
        }.collectLatest { result ->
            when (result) {
                is FlowSuccess -> {
                    viewModel.clearCouponState()
                    viewModel.sendRequest(CouponAppliedEvent)
                }
                is FlowError -> {
                    viewModel.clearCouponState()
                    // The message is either literal text or a string resource, which is resolved
                    // through the application context. A missing message gives the snackbar null
                    // text.
                    viewModel.showSnackbar(when (val msg = result.error.details.message) {
                        is StringText -> msg.value
                        is ResourceMessage -> viewModel.application.applicationContext.getString(msg.resId)
                        null -> null
                    }, errorIcon = R.drawable.ic_error)
                }
                else -> Unit
            }
        }
    }
}
