package app.order.coroutines

import app.fetch2.ListFetchCollector
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class CancelOrderLoadAction(
    private val viewModel: CancelOrderViewModel
) {
    suspend operator fun invoke() {
        // Without an orderId nothing is fetched, and uiState, including contextViewState, stays
        // unchanged.
        val orderId = viewModel.orderId ?: return
        flow(ListFetchCollector(viewModel.orderRepository, orderId = orderId)::invoke)
            .onStart(CancelOrderErrorReset(viewModel)::invoke)
            .collectLatest(CancelOrderDataHandler(viewModel)::invoke)
    }
}
