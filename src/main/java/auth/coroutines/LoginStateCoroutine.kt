/*
 * Calls showLoading on the login view model and nothing else.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

internal suspend fun loginStateCoroutine(viewModel: LoginViewModel) {
    viewModel.showLoading()
}
