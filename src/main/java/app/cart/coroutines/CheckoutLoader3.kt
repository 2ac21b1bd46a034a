/*
 * Removes a cart item via the order repository, passing each result to the checkout result
 * handler.
 */
package app.cart.coroutines

import app.cart.coroutines.CheckoutRefreshLambda5 as CheckoutLoadingStart
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun CheckoutLoader3(viewModel: CheckoutViewModel, cartItemId: String) {
    // collectLatest cancels a still-running handler once a newer result is emitted.
    viewModel.orderRepository.removeItem(cartItemId)
        .onStart { CheckoutLoadingStart(viewModel) }
        .collectLatest { result ->
            CheckoutResultLambda2(viewModel)(result)
        }
}
