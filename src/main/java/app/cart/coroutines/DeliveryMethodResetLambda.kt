/*
 * Collector action that puts the delivery method screen into loading; the collector argument is
 * ignored.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Calls [DeliveryMethodViewModel.showLoading] and sets `isLoadingSuccess` in the UI state.
 */
internal class DeliveryMethodResetLambda(private val viewModel: DeliveryMethodViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // showLoading runs before isLoadingSuccess is set, so the two changes always happen in
        // that order.
        viewModel.showLoading()
        viewModel._uiState.update { state ->
            state.copy(isLoadingSuccess = true)
        }
    }
}
