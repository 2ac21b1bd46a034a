/*
 * Sends a review for an order through the API gateway. Before the request starts,
 * OrderDetailStateSetter clears the comment length in the UI state. Each result is then handled by
 * OrderDetailEventHandler.
 */
package app.order.coroutines

import app.checkout.result.Result2
import app.fetch2.AddReviewCollector
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import order.model.AddReviewModel

class OrderDetailLoadAction(
    private val viewModel: OrderDetailViewModel,
    private val orderSource: AddReviewModel
) {
    suspend operator fun invoke() {
        flow<Any?> { AddReviewCollector(viewModel.apiGateway, orderSource)(this) }
            .onStart { OrderDetailStateSetter(viewModel)(this) }
            .collectLatest { OrderDetailEventHandler(viewModel)(it as Result2<*>) }
    }
}
