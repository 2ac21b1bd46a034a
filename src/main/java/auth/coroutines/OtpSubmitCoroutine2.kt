/*
 * Verifies the registration OTP by sending it together with the stored registration details in one
 * request. It runs otpCompleteCoroutine when collection starts and passes each result to
 * OtpErrorMessageLambda. With no catch operator, exceptions from the flow propagate to whoever
 * invokes this.
 */
package auth.coroutines

import app.auth.model.RegistrationOtpVerifyRequestModel
import app.auth.remote.RegistrationFlow
import app.checkout.result.FlowResult
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Coroutine for OTP submission
 */
class OtpSubmitCoroutine2(
    private val viewModel: OtpViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // All spaces are stripped, so "50 123 4567" is sent as "501234567".
        val mobileOrEmail = viewModel.uiState.value.mobileOrEmail.replace(" ", "")
        val otp = viewModel.uiState.value.otp
        val requestData = viewModel.registerRequest
        // Each registration field falls back to an empty string, or to false for membership, when
        // registerRequest or that field is null.
        val dialCode = requestData?.dialCode ?: ""
        val email = requestData?.email ?: ""
        val lastName = requestData?.lastName ?: ""
        val firstName = requestData?.firstName ?: ""
        // The player id comes from the view model's own repository, while the request itself goes
        // through authenticationUseCase.repository.
        val playerId = viewModel.repository.getPlayerId()
        val password = requestData?.password ?: ""
        val isMukhafaMember = requestData?.isNeedMukhafaMemberShip ?: false
        val mukhafaId = requestData?.mukhafaId ?: ""

        flow(
            RegistrationFlow(
                viewModel.authenticationUseCase.repository, RegistrationOtpVerifyRequestModel(
                    mobile = mobileOrEmail,
                    otp = otp,
                    firstname = firstName,
                    lastname = lastName,
                    password = password,
                    email = email,
                    playerId = playerId,
                    countryFlag = dialCode,
                    isCaldezaMember = isMukhafaMember,
                    caldezaMemberId = mukhafaId
                )
            )
        ).onStart {
            otpCompleteCoroutine(viewModel)
        }.collectLatest {
            OtpErrorMessageLambda(it, viewModel)
        }
    }
}
