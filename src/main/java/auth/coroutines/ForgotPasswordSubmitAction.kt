package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel
import app.auth.model.ForgotPasswordSendOtpRequestModel
import app.common.isDecimalNumber
import app.deliveryaddress.ViewModelResetLambda
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ForgotPasswordSubmitAction(
    private val viewModel: ForgotPasswordViewModel,
) : SuspendAction {
    /**
     * Builds the login id from the sign-in field, then requests a forgot-password OTP.
     */
    override suspend fun invoke() {
        val authUseCases = viewModel.authenticationUseCase.forgotPasswordUseCase

        // Only a decimal number gets the dial code prefix. For example, "+1" and "5551234" become
        // "+15551234".
        val isNumber =
            viewModel.stateHolder.value.signInField
                .fieldState()
                .value.value
                .isDecimalNumber()

        val mobileNumber =
            if (isNumber) {
                "${viewModel.stateHolder.value.dialCode}${viewModel.stateHolder.value.signInField.fieldState().value.value}"
            } else {
                viewModel.stateHolder.value.signInField
                    .fieldState()
                    .value.value
            }
        val request =
            ForgotPasswordSendOtpRequestModel(
                loginId = mobileNumber,
                forOrderVerification = false,
            )
        // onStart updates state before the request. onCompletion receives the failure cause, or
        // null.
        authUseCases
            .sendForgotPasswordOtp(request)
            .onStart { ForgotPasswordStateJob(viewModel).invoke() }
            .onCompletion {
                ViewModelResetLambda(viewModel, 1).invoke(it)
            }.collectLatest {
                ForgotPasswordResultHandler(
                    viewModel,
                ).emit(it)
            }
    }
}
