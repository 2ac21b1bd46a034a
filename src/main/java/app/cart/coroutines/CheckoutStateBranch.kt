/*
 * Sets the payment state from the current snapshot: with no checkoutMainData the payment status is
 * cleared, otherwise the view model is marked ready.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun checkoutStateBranch(
    collector: FlowCollector<Any?>,
    viewModel: CheckoutViewModel
) {
    if (viewModel.uiState.value.checkoutMainData == null) {
        viewModel.clearPaymentStatus()
    } else {
        viewModel.setReadyState()
    }
}
