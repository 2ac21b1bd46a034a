/*
 * Handles a payment result: an error only resets pending state, while a success stores the
 * selected id, resets offsetPixels to "0", then starts the view model again in a new coroutine.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import result.Result

suspend fun checkoutPaymentCollector2(event: Result, viewModel: CheckoutViewModel, selectedId: String) {
    when (event) {
        is FlowError -> {
            viewModel.resetPendingState()
        }

        is FlowSuccess -> {
            viewModel.uiState.update { state ->
                state.copy(offsetPixels = "0", selectedId = selectedId)
            }
            viewModel.viewModelScope.launch {
                viewModel.start()
            }
        }
    }
}
