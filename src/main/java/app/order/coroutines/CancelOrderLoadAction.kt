/*
 * Loads cancellation data for the view model's order. The status is set to Loading first, then
 * each result from ListFetchCollector goes to CancelOrderDataHandler.
 */
package app.order.coroutines

import app.checkout.result.Result2
import app.fetch2.ListFetchCollector
import order.model.CancelOrderResponseModel as CancelOrderInfoModel
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class CancelOrderLoadAction(
    private val viewModel: CancelOrderViewModel
) {
    suspend operator fun invoke() {
        // Without an order id nothing is fetched and the UI state stays as it is.
        val orderId = viewModel.orderId ?: return
        // collectLatest cancels a handler still running when a newer result is emitted.
        flow<Any?> { ListFetchCollector(viewModel.orderRepository, orderId).collect(this) }
            .onStart(CancelOrderErrorReset(viewModel)::invoke)
            .collectLatest { CancelOrderDataHandler(viewModel)(it as Result2<CancelOrderInfoModel>) }
    }
}
