/*
 * Fetches the customer and hands each result to otpResultHandler; with collectLatest, a newer
 * result cancels a handler call that is still running.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun OtpViewModel.otpResendAction() {
    authenticationUseCase.fetchCustomer()
        .onStart {
            noOpAction()
        }
        .collectLatest {
            otpResultHandler(it)
        }
}
