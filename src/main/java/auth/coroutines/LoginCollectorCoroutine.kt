/*
 * Starts social sign-in authorization and passes a kind-0 LoginResponseHandler as the callback
 * that receives the result.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

class LoginCollectorCoroutine(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        viewModel.authenticationUseCase.socialSignIn.authorize(LoginResponseHandler(viewModel, 0))
    }
}
