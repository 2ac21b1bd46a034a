/*
 * Maps a delivery address result to the continue button. An error resets loading, disables
 * continue and records the ErrorInfo. Success enables continue and starts saving the address.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// — Delivery Address —

private suspend fun DeliveryAddressEventLambda(
    event: Result2<*>,
    viewModel: DeliveryAddressViewModel
) {
    when (event) {
        is FlowError -> {
            viewModel.resetLoading()
            viewModel.uiState.update { state ->
                state.copy(
                    isContinueEnabled = false
                )
            }
            viewModel.setError(event.error as ErrorInfo)
        }
        is FlowSuccess -> {
            viewModel.uiState.update { state ->
                state.copy(isContinueEnabled = true)
            }
            // Saving runs in viewModelScope, so this function returns before it finishes; loading
            // is not reset on this path.
            viewModel.viewModelScope.launch { app.cart.coroutines.SaveDeliveryAddressCoroutine() }
        }
        else -> {}
    }
}
