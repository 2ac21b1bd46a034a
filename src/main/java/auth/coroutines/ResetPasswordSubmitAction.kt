package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import app.auth.model.ResetPasswordRequestModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ResetPasswordSubmitAction(
    private val viewModel: ResetPasswordViewModel,
) : SuspendAction {
    /**
     * Sends the reset using the stored email, the OTP field and the new password.
     */
    override suspend fun invoke() {
        val authRemoteSource =
            viewModel.authenticationUseCase.authRemoteSource
        val password = viewModel.pendingState.value.password
        val otp =
            viewModel.pendingState.value.otp
                .fieldState()
                .value.value
        // The login id comes from the view model's email, not from a form field.
        val userName = viewModel.email
        val request =
            ResetPasswordRequestModel(
                loginId = userName,
                otpCode = otp,
                newPassword = password,
            )
        // The failure handler in onCompletion also sees cancellation and normal completion.
        authRemoteSource
            .resetPassword(request)
            .onStart { ResetPasswordRefreshJob(viewModel).invoke() }
            .onCompletion {
                ResetPasswordFailureHandler(viewModel, 0).invoke(it)
            }.collectLatest { ResetPasswordResultHandler(viewModel).emit(it) }
    }
}
