package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.text.ErrorMessage
import auth.PasswordUiState
import androidx.lifecycle.viewModelScope
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.launch

internal suspend fun PasswordViewModel.passwordErrorHandler(event: FlowResult) {
    when (event) {
        is FlowError -> {
            // Earlier errors are cleared before the new one is applied to the password field.
            clearError()
            (uiState.value as PasswordUiState).apply {
                password.showError(event.error as ErrorMessage)
            }
        }

        is FlowSuccess -> {
            // Launched in viewModelScope, so a newer emission cancelling this handler does not
            // stop this work.
            // The guest cart is merged into the customer's, then the screen goes back.
            viewModelScope.launch {
                PasswordSubmitJob(this@passwordErrorHandler)(this)
            }
        }

        else -> Unit
    }
}
