/*
 * Suspending callable that only hides the login view model's loading indicator.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

class LoginErrorHandler(
    private val viewModel: LoginViewModel,
    private val kind: Int
) {
    suspend operator fun invoke() {
        viewModel.hideLoading()
    }
}
