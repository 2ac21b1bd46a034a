/*
 * Routes the result of an order cancel request. A successful order response goes to the view
 * model's handleOrderResponse, and an error is shown through showError.
 */
package app.order.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import order.model.OrderResponseModel

class OrderDetailMessageHandler(private val viewModel: OrderDetailViewModel) {
    suspend operator fun invoke(result: Result2<OrderResponseModel>) {
        when (result) {
            is FlowSuccess<OrderResponseModel> -> viewModel.handleOrderResponse(result.data)
            is FlowError -> viewModel.showError(result.error)
        }
    }
}
