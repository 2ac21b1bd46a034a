/*
 * Sends a first, non-resend WhatsApp login OTP to the entered mobile or email with its spaces
 * removed. It shows loading at start and passes each result to passwordEventHandler2.
 */
package auth.coroutines

import auth.PasswordUiState
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import app.auth.model.SendOtpRequestModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun PasswordViewModel.passwordSubmitAction() {
    authenticationUseCase.sendLoginOtp(
        SendOtpRequestModel(
            mobile = (uiState.value as PasswordUiState).mobileOrEmail.replace(" ", ""),
            isResend = false,
            isWhatsapp = true
        )
    ).onStart {
        showLoading()
    }.catch {
        clearError()
    }.collectLatest { event ->

        passwordEventHandler2(event)
    }
}
