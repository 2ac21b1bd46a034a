/*
 * Submits the new password and OTP for the account in viewModel.email, and sends each result to
 * ResetPasswordResultHandler. ResetPasswordRefreshJob runs in onStart. clearPendingState runs when
 * the flow ends, fails or is cancelled.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel
import app.auth.model.ResetPasswordRequestModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ResetPasswordSubmitAction(
    private val viewModel: ResetPasswordViewModel,
) {
    suspend fun invoke() {
        val authRemoteSource =
            viewModel.authenticationUseCase
        // The password and OTP are read once, when the call is made, so edits made after
        // submitting do not change this request.
        val password = viewModel.uiState.value.password.getValue().text
        val otp =
            viewModel.uiState.value.otp.getValue().text
        val userName = viewModel.email
        val request =
            ResetPasswordRequestModel(
                email = userName,
                otp = otp,
                password = password,
            )
        authRemoteSource
            .resetPassword(request)
            .onStart { ResetPasswordRefreshJob(viewModel).invoke(this) }
            .onCompletion {
                // This runs on every kind of completion, so pending state never stays set after an
                // error.
                viewModel.clearPendingState()
            }.collectLatest { ResetPasswordResultHandler(viewModel).emit(it) }
    }
}
