/*
 * Submits the OTP login: the request is built from the current UI state and the repository's
 * player id. Loading is shown on start, and each result goes to OtpErrorMessageLambda.
 */
package auth.coroutines

import app.auth.model.SigninOtpVerifyRequestModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun OtpSubmitLambda(otpViewModel: OtpViewModel) = with(otpViewModel) {
    // Spaces are stripped from mobileOrEmail, so "55 123 4567" is sent as "551234567".
    authenticationUseCase.loginWithOtp(
        SigninOtpVerifyRequestModel(
            mobileOrEmail = uiState.value.mobileOrEmail.replace(" ", ""),
            otp = uiState.value.otp,
            playerId = repository.getPlayerId()
        )
    )
        .onStart { OtpRetryLambda(otpViewModel) }
        .collectLatest { OtpErrorMessageLambda(it, otpViewModel) }
}
