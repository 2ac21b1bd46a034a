/*
 * Builds a flow that fetches an amount for the given total through the view model's API service,
 * wraps it in a FlowMapper with a CheckoutStateResetAction, and collects the result, passing each
 * one to handleCheckoutResponse.
 */
package app.cart.coroutines

import app.checkout.result.Result2
import app.flow.FlowBuilder
import app.flow.FlowUtils
import app.mapper.FlowMapper
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

suspend fun updateCheckoutTotal(viewModel: CheckoutViewModel, total: Double) {
    val flow = FlowBuilder(AmountFetchFlow(viewModel.checkoutUseCase.amountRepository.apiService, total, null), 3)
    val mapper = FlowMapper(CheckoutStateResetAction(viewModel, null), flow)
    // Each result goes to handleCheckoutResponse, which clears loading and updates delivery
    // fields.
    val handler: suspend (Result2<*>) -> Unit = { result -> handleCheckoutResponse(viewModel, result) }
    // Collecting the mapper rather than the inner flow means results reach the handler through the
    // mapper wrapping the fetch flow.
    FlowUtils.collect(mapper, handler)
}
