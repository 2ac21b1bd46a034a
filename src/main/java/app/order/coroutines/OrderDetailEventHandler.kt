/*
 * Handles the result of sending a review from the order detail screen. On success it stops
 * loading, tells the view model a review was added, clears the validation error and starts a
 * refresh through launchOnDefault. On failure it shows the error, then stops loading.
 */
package app.order.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.flow.update

class OrderDetailEventHandler(private val viewModel: OrderDetailViewModel) {
    suspend operator fun invoke(result: Result2<*>) {
        when (result) {
            is FlowSuccess -> {
                viewModel.stopLoading()
                viewModel.onReviewAdded()
                viewModel.uiState.update {
                    // An empty string clears any earlier validation message.
                    it.copy(validationError = "")
                }
                val orderId = viewModel.orderId
                viewModel.launchOnDefault { viewModel.refresh() }
            }

            is FlowError -> {
                viewModel.showError(result.error)
                viewModel.stopLoading()
            }
        }
    }
}
