/*
 * Routes each order-detail result: errors go to handleError, and successes go to
 * onOrderDetailLoaded after the payload is cast to OrderDetailViewData. That cast throws
 * ClassCastException for any other payload type, and other result kinds are ignored.
 */
package app.order.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import order.model.OrderDetailViewData

internal class OrderDetailResultHandler(
    private val viewModel: OrderDetailViewModel
) : suspend (Result2) -> Unit {

    override suspend fun invoke(result: Result2) {
        when (result) {
            is FlowError -> viewModel.handleError(result.error)
            is FlowSuccess -> viewModel.onOrderDetailLoaded(
                result.data as OrderDetailViewData
            )
            else -> {}
        }
    }
}
