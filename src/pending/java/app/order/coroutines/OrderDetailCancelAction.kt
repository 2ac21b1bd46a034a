/*
 * Cancels the order with the given id and reason through the API gateway. No state changes before
 * the request starts. Each result is passed to OrderDetailMessageHandler.
 */
package app.order.coroutines

import app.fetch2.OrderDetailCancelRequestAction
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class OrderDetailCancelAction(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String,
    private val reason: String
) {
    suspend operator fun invoke() {
        flow(OrderDetailCancelRequestAction(viewModel.apiGateway, orderId, reason)::invoke)
            .onStart(OrderDetailNoopCollector()::invoke)
            .collectLatest(OrderDetailMessageHandler(viewModel)::invoke)
    }
}
