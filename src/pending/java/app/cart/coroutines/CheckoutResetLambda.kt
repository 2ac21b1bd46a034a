package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

/**
 * Clears the pending event of the checkout UI state.
 */
suspend fun checkoutResetLambda(viewModel: CheckoutViewModel) {
    val resetFlow = viewModel.uiState
    // Retries on contention so concurrent updates are not overwritten with stale fields.
    do {
        val value = resetFlow.value
        val reset = value.copy(pendingEvent = null)
    } while (!resetFlow.compareAndSet(value, reset))
}
