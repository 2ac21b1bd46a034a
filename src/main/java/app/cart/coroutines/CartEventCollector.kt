/*
 * Turns each cart query result into view-model calls. A success clears the loading state and
 * applies the returned cart details, while an error clears loading and records the error.
 * CartQueryLauncher feeds results into this collector.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartDetailsModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel

/**
 * Handles success and error events emitted by the cart query flow.
 */
class CartEventCollector(
    private val viewModel: CartViewModel
) : FlowEventCollector<Result2<CartDetailsModel>> {

    override suspend fun invoke(result: Result2<CartDetailsModel>) {
        when (result) {
            is FlowSuccess -> {
                // Loading is cleared first in both branches, so the indicator stops whether the
                // query succeeds or fails.
                viewModel.clearLoading()
                viewModel.applyCartState(result.data)
            }

            is FlowError -> {
                viewModel.clearLoading()
                viewModel.setError(result.error)
            }
        }
    }
}
