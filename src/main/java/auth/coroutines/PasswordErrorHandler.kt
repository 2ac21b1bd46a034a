package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.ErrorMessage
import auth.PasswordUiState
import androidx.lifecycle.viewModelScope
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.launch

internal suspend fun PasswordViewModel.passwordErrorHandler(event: Result2) {
    when (event) {
        is FlowError -> {
            // Earlier errors are cleared before the new one is applied to the password field.
            clearError()
            (uiState.value as PasswordUiState).apply {
                password.showError(event.error as ErrorMessage)
                password.setErrorVisible(password.getError() == null)
            }
        }

        is FlowSuccess -> {
            // Launched in viewModelScope, so a newer emission cancelling this handler does not
            // stop this work.
            viewModelScope.launch {
                navigationHelper.categoryRequestFlow().collect {
                    sendRequest(it)
                }
                // Runs only after the category flow completes, because collect suspends until
                // then.
                cartRequest(dataStoreRepository.getAuthToken())
            }
        }

        else -> Unit
    }
}
