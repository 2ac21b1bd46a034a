/*
 * Verifies the guest OTP using the mobile-or-email value and the code from UI state, and routes
 * the start, any thrown exception and each emitted result to separate handlers.
 */
package auth.coroutines

import app.auth.model.GuestOtpVerifyRequestModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class OtpRequestJob(
    private val viewModel: OtpViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Spaces are stripped from the number, so "12 34" is sent as "1234"; both values are read
        // once, when the request is built.
        viewModel.authenticationUseCase.verifyGuestOtp(
            GuestOtpVerifyRequestModel(
                mobile = viewModel.uiState.value.mobileOrEmail.replace(" ", ""),
                otp = viewModel.uiState.value.otp
            )
        )
            .onStart { OtpRefreshAction2(viewModel)(this) }
            .catch { OtpFlowErrorHandler(viewModel)(this, it) }
            .collectLatest(OtpResultCollector(viewModel))
    }
}
