/*
 * Suspending callable that only turns on the login view model's loading indicator.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

class LoginCompletionHandler(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        viewModel.showLoading()
    }
}
