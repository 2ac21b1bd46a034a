package auth.coroutines

import app.auth.model.SendOtpRequestModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun otpSubmitCoroutine(viewModel: OtpViewModel) {
    // Spaces are stripped from the stored value, so "050 123 4567" is sent as "0501234567";
    // isResend false marks this as the first send.
    val request = SendOtpRequestModel(
        viewModel.uiState.value.mobileOrEmail.replace(" ", ""),
        isMobile = true,
        isResend = false
    )
    val mapped =
        CatchFlow(
            FlowMapper(
                OtpCompletionCoroutine(viewModel),
                viewModel.authenticationUseCase.remoteSource.sendOtp(request)
            ),
            OtpFlowErrorHandler(viewModel, 4)
        )
    // collectLatest cancels the handler still running for an older result once a newer one is
    // emitted.
    mapped.collectLatest(OtpStateHandler2(viewModel))
}
