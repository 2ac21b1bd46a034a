/*
 * Submits the given CancelOrderModel through the order repository. The loading flag is set before
 * the request starts. Each emitted result then goes to CancelOrderResultHandler, which either
 * navigates back or shows the error.
 */
package app.order.coroutines

import app.checkout.result.Result2
import app.fetch2.SubmitReviewCollector
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import order.model.CancelOrderModel

class CancelOrderSubmitAction(
    private val viewModel: CancelOrderViewModel,
    private val reasonSource: CancelOrderModel
) {
    suspend operator fun invoke() {
        flow<Any?> { SubmitReviewCollector(viewModel.orderRepository, reasonSource)(this) }
            .onStart(CancelOrderStateSetter(viewModel)::invoke)
            .collectLatest { CancelOrderResultHandler(viewModel)(it as Result2<*>) }
    }
}
