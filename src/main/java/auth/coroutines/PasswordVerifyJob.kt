/*
 * Requests a login OTP for the number or email in the UI state, marked as neither a resend nor a
 * WhatsApp request. PasswordLoadingFinisher marks the request as loading, and a thrown error
 * clears that flag. Each result goes to PasswordEventHandler.
 */
package auth.coroutines

import app.auth.model.SendOtpRequestModel
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class PasswordVerifyJob(private val viewModel: PasswordViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Every space is removed from mobileOrEmail before sending, so "12 34" becomes "1234".
        viewModel.authenticationUseCase.sendLoginOtp(
            SendOtpRequestModel(
                mobile = viewModel.uiState.value.mobileOrEmail.replace(" ", ""),
                isResend = false,
                isWhatsapp = false
            )
        )
            .onStart {
                PasswordLoadingFinisher(viewModel)(this)
            }
            .catch {
                viewModel.uiState.update {
                    it.copy(isOtpRequestLoading = false)
                }
            }
            .collectLatest {
                PasswordEventHandler(viewModel)(it)
            }
    }
}
