/*
 * Verifies the customer typed into the sign-in field. The request is built from the current UI
 * state, and loading is shown when collection starts. Upstream exceptions go to LoginErrorHandler,
 * and each result goes to LoginEventHandler.
 */
package auth.coroutines

import app.auth.model.VerifyCustomerRequestModel
import app.auth3.LoadFlow
import app.common.AppUtils
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Coroutine verifying the customer entered in the sign-in field
 */
class LoginOtpRequestCoroutine(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val isNumber =
            AppUtils.isDecimalNumber(viewModel.uiState.value.signInField.getValue().text)

        // Numeric entries get the dial code prepended, so dial code "+1" and text "5551234" send
        // "+15551234"; other text, such as an email, is sent unchanged.
        flow(
            LoadFlow(
                viewModel.authenticationUseCase.repository,
                VerifyCustomerRequestModel(
                    value = if (isNumber)
                        viewModel.uiState.value.dialCode.orEmpty() + viewModel.uiState.value.signInField.getValue().text
                    else
                        viewModel.uiState.value.signInField.getValue().text
                )
            )
        )
            .onStart(LoginRetryCoroutine(viewModel))
            .catch { LoginErrorHandler(viewModel, 2)() }
            .collectLatest(LoginEventHandler(viewModel))
    }
}
