package auth.coroutines

import app.auth.password.PasswordEvent
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.ErrorMessage
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel

internal suspend fun PasswordResultHandlerLambda(
    data: Result2<*, ErrorMessage>,
    passwordViewModel: PasswordViewModel
) {
    when (data) {
        is FlowError ->
            with(passwordViewModel) {
                // Earlier errors are cleared first, so the field's validity reflects only this
                // result.
                PasswordViewModel.clearError(passwordViewModel)
                val password = _uiState.value.password
                password.setError(data.error)
                // The field stays valid only when the error yields no text
                password.setValid(password.errorText() == null)
            }

        is FlowSuccess ->
            if (!passwordViewModel.dataStoreRepository.preferences.getStoredMobile().isBlank() &&
                !passwordViewModel.dataStoreRepository.preferences.getStoredDialCode().isBlank()
            ) {
                // A stored mobile and dial code that are both non-blank take priority, so an OTP
                // is sent before guest status is checked.
                passwordViewModel.sendOtp()
            } else if (!passwordViewModel._uiState.value.isGuest) {
                passwordViewModel.launchOnDefault { PasswordFetchLoader(passwordViewModel) }
            } else {
                // Guests skip the fetch and go straight to the next step.
                PasswordViewModel.clearError(passwordViewModel)
                passwordViewModel.sendRequest(PasswordEvent.NavigateNext)
            }
    }

}
