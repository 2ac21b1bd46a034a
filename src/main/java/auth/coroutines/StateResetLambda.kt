/*
 * Resets one part of the password screen state chosen by value: 0 clears the error, 1 hides the
 * password, and any other value turns off the WhatsApp OTP loading flag.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import kotlinx.coroutines.flow.update

// The value selects which of three reset actions runs.
internal suspend fun StateResetLambda(viewModel: PasswordViewModel, value: Int) {
    when (value) {
        0 -> {
            viewModel.clearError()
        }

        1 -> {
            viewModel.uiState.update { currentUiState ->
                currentUiState.copy(
                    passwordVisible = false
                )
            }
        }

        else -> {
            // Negative values and every value from 2 upward all land here.
            viewModel.uiState.update { currentUiState ->
                currentUiState.copy(
                    isWhatsAppOtpRequestLoading = false
                )
            }
        }
    }
}
