package app.cart.coroutines

import kotlinx.coroutines.flow.onStart
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

/**
 * Observes the checkout data holder flow and collects it with [CheckoutStateCollector].
 */
suspend fun checkoutSyncLambda(viewModel: CheckoutViewModel) {
    val dataRepository = viewModel.orderRepository
    val holder = dataRepository
    val flow = holder.tipData()
    // No error handler is attached here, unlike the address load and cart refresh chains.
    val mapped = flow.onStart { SilentCollector() }
    mapped.collect { CheckoutStateCollector(it, viewModel) }
}
