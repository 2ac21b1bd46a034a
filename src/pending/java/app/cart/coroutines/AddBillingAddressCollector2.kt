/*
 * Handles the result of a billing address step. An error clears loading, drops the loading flag
 * and reports the error. A success raises the loading flag and starts the billing address
 * submission. The success payload itself is not read.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.checkout.result.FlowError
import result.FlowResult
import app.checkout.result.FlowSuccess

internal class AddBillingAddressCollector2(
    private val viewModel: AddBillingAddressViewModel
) : FlowCollector<FlowResult<*>> {

    override suspend fun emit(value: FlowResult<*>) {
        when (value) {
            is FlowError -> {
                viewModel.clearLoading()
                viewModel.uiState.update { it.copy(loading = false) }
                // The cast throws ClassCastException if the error is not an ErrorInfo. At that
                // point loading has already been cleared.
                viewModel.setError(value.error as ErrorInfo)
            }
            is FlowSuccess -> {
                // Loading is set to true before the submission starts, so it stays on until that
                // submission updates the state again.
                viewModel.uiState.update { it.copy(loading = true) }
                viewModel.submitBillingAddress()
            }
            else -> Unit
        }
    }
}
