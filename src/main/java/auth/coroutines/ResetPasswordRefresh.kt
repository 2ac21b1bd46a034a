/*
 * Re-enables resending on the reset-password view model when invoked, and does nothing else.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel

class ResetPasswordRefresh(
    private val viewModel: ResetPasswordViewModel,
) {
    suspend fun invoke() {
        viewModel.setResendEnabled()
    }
}
