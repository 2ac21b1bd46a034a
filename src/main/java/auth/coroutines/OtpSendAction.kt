/*
 * Sends the delete-account OTP for the current stored value with the flag set to true. Each result
 * goes to a new OtpEventHandler built for this view model.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun OtpViewModel.otpSendAction() {
    authenticationUseCase.sendDeleteAccountOtp(dataStoreRepository.currentValue(), true)
        .onStart { }
        .collectLatest { OtpEventHandler(this@otpSendAction)(it) }
}
