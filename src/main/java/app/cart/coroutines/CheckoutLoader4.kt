/*
 * Collects checkout details, running the state reset action before the first value and passing
 * each value with the view model to the event handler.
 */
package app.cart.coroutines

import app.cart.coroutines.checkoutStateResetAction as CheckoutStateLambda
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CheckoutViewModel.CheckoutLoader4() {
    // collectLatest cancels a handler call still running when a newer value arrives.
    orderRepository
        .checkoutDetails()
        .onStart { CheckoutStateLambda() }
        .collectLatest { CheckoutEventLambda(it, this) }
}
