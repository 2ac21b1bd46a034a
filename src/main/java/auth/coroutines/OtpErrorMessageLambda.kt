package auth.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun OtpErrorMessageLambda(
    data: Result2<*, ErrorMessage>,
    otpViewModel: OtpViewModel
) {
    if (data is FlowSuccess) {
        // Launched in viewModelScope rather than awaited, so the verified step keeps running even
        // if collectLatest cancels this handler.
        otpViewModel.viewModelScope.launch { OtpVerifiedLambda(otpViewModel) }
    } else if (data is FlowError) {
        otpViewModel._uiState.update {
            val error = data.error
            val applicationContext = otpViewModel.application.applicationContext
            // Both message kinds become plain text, and loading is cleared together with setting
            // isError.
            it.copy(
                errorMessage = when (error) {
                    is StringText -> error.value
                    is ResourceMessage -> applicationContext.getString(error.value)
                },
                isError = true,
                isLoading = false
            )
        }
    }
}
