/*
 * Applies a customer fetch result to the OTP screen state. Success may start an OTP send or send a
 * navigation request, then clears the error text and otpValidState; an error shows its resolved
 * text and sets otpValidState to true.
 */
package auth.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.checkout.CancelEvent
import app.checkout.CloseEvent as StopLoading
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.ui.text.ErrorMessage as UiText

internal suspend fun OtpStateHandler(viewModel: OtpViewModel, result: FlowResult) {
    if (result is FlowSuccess) {
        // Both stored values present: continue in the view model's scope; otherwise route by the stored origin.
        if (viewModel.dataStoreRepository.getMobile().isNotBlank() &&
            viewModel.dataStoreRepository.getDialCode().isNotBlank()
        ) {
            // launch returns at once, so the state update below runs without waiting for
            // OtpSendCoroutine to finish.
            viewModel.viewModelScope.launch {
                OtpSendCoroutine(viewModel)()
            }
        } else {
            // A stored title of exactly CART sends CancelEvent directly; any other title sends
            // StopLoading from inside launchOnDefault.
            if (viewModel.dataStoreRepository.getTitle() == "CART") viewModel.sendRequest(CancelEvent) else viewModel.launchOnDefault { viewModel.sendRequest(StopLoading) }
            viewModel.dataStoreRepository.setSortOrder("")
        }
        viewModel.uiState.update { currentUiState ->
            currentUiState.copy(
                otpErrorText = "",
                otpValidState = false
            )
        }
    } else if (result is FlowError) {
        // The cast throws unless the error is a UiText; a ResourceMessage gets its text from the
        // application's string resources by resId.
        viewModel.uiState.update { currentUiState ->
            val errorText = when (val error = result.error as UiText) {
                is StringText -> error.value
                is ResourceMessage -> viewModel.application.applicationContext.getString(error.resId)
            }
            currentUiState.copy(
                otpErrorText = errorText,
                otpValidState = true
            )
        }
    }
}
