package auth.coroutines

import app.auth.model.SendOtpRequestModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun otpResendCoroutine(viewModel: OtpViewModel) {
    // Same request as the first submit, except isResend is true.
    val request = SendOtpRequestModel(
        viewModel.uiState.value.mobileOrEmail.replace(" ", ""),
        isMobile = true,
        isResend = true
    )
    val mapped =
        CatchFlow(
            FlowMapper(
                { viewModel.showLoading() },
                viewModel.authenticationUseCase.remoteSource.sendOtp(request)
            ),
            OtpFlowErrorHandler(viewModel, 5)
        )
    // An error shows a snackbar, and the resend timer restarts only after a successful send.
    mapped.collectLatest { result: Result2 ->
        when (result) {
            is FlowError -> {
                LoggerHolder.logger.log((result.error as ErrorText).toString())
                val error = result.error as ErrorText
                val context = viewModel.application.applicationContext
                // Plain errors carry their own text, while Resource errors are resolved to a
                // string through the application context.
                val message = when (error) {
                    is ErrorText.Plain -> error.text
                    is ErrorText.Resource -> context.getString(error.resId)
                }
                viewModel.showSnackbar(message, icon = 2131231145)
            }

            is FlowSuccess -> viewModel.startResendTimer()
        }
    }
}
