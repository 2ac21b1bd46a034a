/*
 * Applies the result of an OTP request to the OTP screen: an error is written into the UI state,
 * and a success sends CloseEvent.
 */
package auth.coroutines

import app.checkout.CloseEvent

import app.checkout.result.FlowResult
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess


import androidx.lifecycle.viewModelScope
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun otpErrorHandler2(result: FlowResult, viewModel: OtpViewModel) {
    when (result) {
        is FlowError -> {
            // update applies the copy against the latest state, so a concurrent change is not
            // lost. Loading is cleared and the resolved message is stored as the OTP error text.
            viewModel.uiState.update {
                val error = result.error as ErrorMessage
                val context = viewModel.application.applicationContext
                val message = when (error) {
                    is StringText -> error.value
                    is ResourceMessage -> context.getString(error.resId)
                }
                it.copy(
                    otpErrorText = message,
                    otpValidState = true,
                    loading = false
                )
            }
        }

        is FlowSuccess -> {
            // The event is sent from a new coroutine in viewModelScope, so this function returns
            // without waiting for it.
            viewModel.viewModelScope.launch { viewModel.sendRequest(CloseEvent) }
        }
    }
}
