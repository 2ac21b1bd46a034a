/*
 * Routes each order-success result: errors go to the view model's handleError, and successes go to
 * onOrderSuccessLoaded with the payload cast to OrderSuccessModel. A payload of another type
 * throws ClassCastException, and other result kinds are ignored.
 */
package app.order.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel
import order.model.OrderSuccessModel

internal class OrderSuccessResultHandler(
    private val viewModel: OrderSuccessViewModel
) : suspend (Result2) -> Unit {

    override suspend fun invoke(value: Result2) {
        when (value) {

            is FlowError -> {
                viewModel.handleError(value.error)
            }

            is FlowSuccess -> {
                viewModel.onOrderSuccessLoaded(
                    value.data as OrderSuccessModel
                )
            }

            else -> {}
        }
    }
}
