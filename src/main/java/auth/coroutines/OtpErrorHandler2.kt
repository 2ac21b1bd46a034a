package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

import androidx.lifecycle.viewModelScope
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun otpErrorHandler2(result: Result2, viewModel: OtpViewModel) {
    when (result) {
        is FlowError -> {
            // The error text, the error flag and the cleared loading flag are set in one update,
            // so loading is never shown alongside an error.
            viewModel.uiState.update {
                val error = result.error as ErrorText
                val context = viewModel.application.applicationContext
                val message = when (error) {
                    is ErrorText.Plain -> error.text
                    is ErrorText.Resource -> context.getString(error.resId)
                }
                it.copy(
                    error = message,
                    isError = true,
                    isLoading = false
                )
            }
        }

        is FlowSuccess -> {
            // Success work runs in a new viewModelScope coroutine, so it is cancelled when the
            // view model is cleared.
            viewModel.viewModelScope.launch(block = OtpSuccessCoroutine(viewModel))
        }
    }
}
