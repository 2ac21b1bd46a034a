/*
 * Loads the order for the chosen payment method's code and passes each emitted value to
 * checkoutResultCoroutine, running the error collector once before the first value arrives.
 */
package app.cart.coroutines

import app.checkout.model.AvailablePaymentMethod
import kotlinx.coroutines.flow.onStart
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CheckoutLoadLambda(
    private val viewModel: CheckoutViewModel,
    private val request: AvailablePaymentMethod
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseFlow = viewModel.orderRepository.getOrder(request.code)
        val mapped = baseFlow.onStart { CheckoutErrorCollector(viewModel)(this) }
        // collectLatest cancels an unfinished handler call when a newer value arrives.
        mapped.collectLatest { checkoutResultCoroutine(viewModel, request, it) }
    }
}
