/*
 * Resends the OTP to the stored mobileOrEmail with isResend true. OtpRefreshJob runs in onStart.
 * Each result goes to OtpErrorHandler, and the completion cause goes to OtpFlowErrorHandler.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import app.auth.model.SendOtpRequestModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OtpSubmitAction(
    private val viewModel: OtpViewModel,
) {
    suspend fun invoke() {
        // All spaces are removed, so "+1 555 1234" becomes "+15551234".
        val request =
            SendOtpRequestModel(
                mobile = viewModel.uiState.value.mobileOrEmail
                    .replace(" ", ""),
                isResend = true,
                isWhatsapp = false,
            )
        viewModel.authenticationUseCase
            .sendGuestOtp(request)
            .onStart { OtpRefreshJob(viewModel).invoke(this) }
            .onCompletion {
                // The cause is null when the flow completes normally and holds the exception on
                // failure or cancellation.
                OtpFlowErrorHandler(viewModel).invoke(this, it)
            }.collectLatest { OtpErrorHandler(viewModel)(it) }
    }
}
