package app.order.coroutines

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
        // Clears commentLength on start and hands each add-review result to
        // OrderDetailEventHandler; a newer result cancels the older one.
        flow(AddReviewCollector(viewModel.apiGateway, orderSource)::invoke)
            .onStart(OrderDetailStateSetter(viewModel)::invoke)
            .collectLatest(OrderDetailEventHandler(viewModel)::invoke)
    }
}
