/*
 * Sends the registration OTP request built from the view model's registerRequest. Loading is shown
 * on start, and each result is passed to OtpEventHandler2. catch only sees exceptions from
 * upstream, meaning the use case flow and onStart. It then clears loading and ends the flow
 * quietly. An exception thrown inside the collectLatest handler still propagates.
 */
package auth.coroutines

import app.auth.model.RegistrationRequestModel
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun OtpProfileSaveLambda(otpViewModel: OtpViewModel) = with(otpViewModel) {
    // Each text field falls back to an empty string when registerRequest or that field is null.
    // The two boolean flags stay nullable. For example, with no registerRequest every string is
    // empty and both flags are null.
    authenticationUseCase.sendRegistrationOtp(
        RegistrationRequestModel(
            mobile = otpViewModel.registerRequest?.mobile ?: "",
            dialCode = otpViewModel.registerRequest?.dialCode ?: "",
            email = otpViewModel.registerRequest?.email ?: "",
            firstName = otpViewModel.registerRequest?.firstName ?: "",
            lastName = otpViewModel.registerRequest?.lastName ?: "",
            dob = otpViewModel.registerRequest?.dob ?: "",
            anniversaryDate = otpViewModel.registerRequest?.anniversaryDate ?: "",
            mukhafaId = otpViewModel.registerRequest?.mukhafaId ?: "",
            password = otpViewModel.registerRequest?.password ?: "",
            isNeedMukhafaMemberShip = otpViewModel.registerRequest?.isNeedMukhafaMemberShip,
            isAcceptTermsAndCondition = otpViewModel.registerRequest?.isAcceptTermsAndCondition
        )
    )
        .onStart { OtpRetryCoroutine(otpViewModel)(this) }
        .catch { clearLoading() }
        .collectLatest { OtpEventHandler2(otpViewModel)(it) }
}
