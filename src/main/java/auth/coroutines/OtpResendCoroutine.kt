/*
 * Requests a fresh OTP, with isWhatsapp and isResend set, for the number or email held in the UI
 * state. Errors are logged and shown in a snackbar, and a success restarts the resend timer.
 */
package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.logging.LoggerHolder
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

import app.auth.model.SendOtpRequestModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun otpResendCoroutine(viewModel: OtpViewModel) {
    // Spaces are stripped, so "98 76 54" is sent as "987654".
    val request = SendOtpRequestModel(
        mobile = viewModel.uiState.value.mobileOrEmail.replace(" ", ""),
        isWhatsapp = true,
        isResend = true
    )
    // showLoading runs before the request starts, and thrown exceptions are handed to
    // OtpFlowErrorHandler along with the flow collector, so they do not reach the caller.
    val mapped =
        viewModel.authenticationUseCase.sendLoginOtp(request)
            .onStart { viewModel.showLoading() }
            .catch { OtpFlowErrorHandler(viewModel)(this, it) }
    mapped.collectLatest { result: FlowResult ->
        when (result) {
            is FlowError -> {
                // The raw error is logged before it is resolved to display text.
                LoggerHolder.logger.log((result.error as ErrorMessage).toString())
                val error = result.error as ErrorMessage
                val context = viewModel.application.applicationContext
                val message = when (error) {
                    is StringText -> error.value
                    is ResourceMessage -> context.getString(error.resId)
                }
                viewModel.showSnackbar(message, leadingIcon = 2131231145)
            }

            is FlowSuccess -> viewModel.startResendTimer()
        }
    }
}
