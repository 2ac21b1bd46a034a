/*
 * Handles the password step's result. An error clears the previous error and shows the new one on
 * the password field. A success takes the first matching path: send an OTP when both a stored
 * mobile and dial code exist, otherwise start PasswordFetchLoader through launchOnDefault for a
 * non-guest, otherwise clear the error and navigate to the brand screen.
 */
package auth.coroutines

import auth.NavigateToBrand
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.text.ErrorMessage
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel

internal suspend fun PasswordResultHandlerLambda(
    data: FlowResult,
    passwordViewModel: PasswordViewModel
) {
    when (data) {
        is FlowError ->
            with(passwordViewModel) {
                passwordViewModel.clearError()
                val password = _uiState.value.password
                // The field stays valid only when the error yields no text
                password.showError(data.error as ErrorMessage?)
            }

        is FlowSuccess ->
            if (!passwordViewModel.dataStoreRepository.getMobile().isBlank() &&
                !passwordViewModel.dataStoreRepository.getDialCode().isBlank()
            ) {
                // Taken only when neither value is blank; a stored mobile with a blank dial code
                // falls through to the guest check.
                passwordViewModel.sendOtp()
            } else if (!passwordViewModel._uiState.value.isGuest) {
                passwordViewModel.launchOnDefault { PasswordFetchLoader(passwordViewModel) }
            } else {
                passwordViewModel.clearError()
                passwordViewModel.sendRequest(NavigateToBrand)
            }
    }

}
