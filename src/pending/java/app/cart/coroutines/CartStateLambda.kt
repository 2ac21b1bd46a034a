/*
 * Applies a cart result to CartViewModel. Both outcomes clear loading and progress, and only
 * success applies the returned cart details.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartDetailsModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel

internal class CartStateLambda(
    private val viewModel: CartViewModel
) {
    suspend operator fun invoke(message: Result2) {
        when (message) {
            is FlowSuccess -> {
                viewModel.clearLoading()
                viewModel.clearProgress()
                // data must be a CartDetailsModel, or the cast throws after the indicators have
                // already been cleared.
                viewModel.applyCartState(message.data as CartDetailsModel)
            }
            is FlowError -> {
                viewModel.clearLoading()
                viewModel.clearProgress()
            }
        }
    }
}
