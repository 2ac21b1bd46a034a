/*
 * Submits a social-media sign-in built from the fields of the SocialMediaResponseModel plus the
 * device player id, and shows loading when collection starts. Upstream exceptions go to
 * LoginErrorHandler, and each result is handed to loginResultHandler together with the same form.
 */
package auth.coroutines

import app.auth.model.SocialMediaLoginRequestModel
import app.auth3.SignInFlow
import app.model3.SocialMediaResponseModel
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Coroutine handling social media login submission
 */
class LoginSubmitCoroutine(
    private val viewModel: LoginViewModel,
    private val form: SocialMediaResponseModel?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null form, or any null field in it, becomes an empty string, so the request is still
        // sent with blank values; only the player id comes from the user session instead of the
        // form.
        flow(
            SignInFlow(
                viewModel.authenticationUseCase.repository,
                SocialMediaLoginRequestModel(
                    email = form?.email.orEmpty(),
                    phone = form?.phone.orEmpty(),
                    firstName = form?.firstName.orEmpty(),
                    lastName = form?.lastName.orEmpty(),
                    token = form?.token.orEmpty(),
                    tokenSource = form?.tokenSource.orEmpty(),
                    devicePlayerId = viewModel.userSession.getPlayerId()
                )
            )
        )
            .onStart(LoginRetryCoroutine(viewModel))
            .catch { LoginErrorHandler(viewModel, 1)() }
            .collectLatest { loginResultHandler(it, viewModel, form) }
    }
}
