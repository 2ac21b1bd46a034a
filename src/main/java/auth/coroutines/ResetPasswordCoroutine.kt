/*
 * Requests a forgot-password OTP for the view model's email. Resend is enabled when the flow
 * starts and the pending state is cleared when it ends, and each emitted result goes to
 * ResetPasswordResultHandler2.
 */
package auth.coroutines

import app.auth.model.ForgotPasswordSendOtpRequestModel
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ResetPasswordCoroutine(private val viewModel: ResetPasswordViewModel) {
    suspend operator fun invoke() {
        // collectLatest cancels the handling of an earlier result if a newer one arrives first.
        viewModel.authenticationUseCase.sendForgotPasswordOtp(
            ForgotPasswordSendOtpRequestModel(viewModel.email, true)
        ).onStart {
            viewModel.setResendEnabled()
        }.onCompletion {
            viewModel.clearPendingState()
        }.collectLatest { ResetPasswordResultHandler2(viewModel)(it) }
    }
}
