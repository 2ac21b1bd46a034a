/*
 * Sends the first OTP request, with isWhatsapp and isResend false, for the space-stripped number
 * or email held in the UI state.
 */
package auth.coroutines

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

import app.auth.model.SendOtpRequestModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun otpSubmitCoroutine(viewModel: OtpViewModel) {
    val request = SendOtpRequestModel(
        mobile = viewModel.uiState.value.mobileOrEmail.replace(" ", ""),
        isWhatsapp = false,
        isResend = false
    )
    // OtpCompletionCoroutine runs before the request starts, exceptions go to OtpFlowErrorHandler,
    // and each result is handled by OtpStateHandler2.
    val mapped =
        viewModel.authenticationUseCase.sendLoginOtp(request)
            .onStart { OtpCompletionCoroutine(viewModel)() }
            .catch { OtpFlowErrorHandler(viewModel)(this, it) }
    mapped.collectLatest { OtpStateHandler2(viewModel)(it) }
}
