/*
 * Sends the forgot-password OTP for whatever is in the sign-in field and hands each result to
 * ForgotPasswordResultHandler. ForgotPasswordStateJob runs in onStart, before the request starts.
 * onCompletion clears loading whether the flow ends normally, fails or is cancelled.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel
import app.auth.model.ForgotPasswordSendOtpRequestModel
import app.common.AppUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ForgotPasswordSubmitAction(
    private val viewModel: ForgotPasswordViewModel,
) {
    suspend fun invoke() {
        val authUseCases = viewModel.authenticationUseCase

        val isNumber =
            AppUtils.isDecimalNumber(viewModel.uiState.value.signInField.getValue().text)

        val mobileNumber =
            if (isNumber) {
                "${viewModel.uiState.value.dialCode}${viewModel.uiState.value.signInField.getValue().text}"
            } else {
                viewModel.uiState.value.signInField.getValue().text
            }
        // The built identifier goes into the email field even when it is a phone number with the
        // dial code in front, and isResend false marks this as the first send.
        val request =
            ForgotPasswordSendOtpRequestModel(
                email = mobileNumber,
                isResend = false,
            )
        authUseCases
            .sendForgotPasswordOtp(request)
            .onStart { ForgotPasswordStateJob(viewModel).invoke(this) }
            .onCompletion {
                viewModel.uiState.update { current -> current.copy(loading = false) }
            }.collectLatest {
                // collectLatest cancels the handling of a result that is still running if a newer
                // one arrives.
                ForgotPasswordResultHandler(
                    viewModel,
                ).emit(it)
            }
    }
}
