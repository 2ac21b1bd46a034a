package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel

/**
 * Shows the loading indicator; passwordSendAction runs it before the login request starts.
 */
internal suspend fun PasswordViewModel.passwordRefreshAction() {
    showLoading()
}
