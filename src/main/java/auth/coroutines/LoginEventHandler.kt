/*
 * Reacts to the customer-verification result. An error goes to the sign-in field. A success opens
 * the password step for a known customer, or otherwise falls through to a login request. Because
 * it is a suspend function type, an instance is passed straight to collectLatest.
 */
package auth.coroutines

import app.auth.events.NavigateToPassword
import app.auth.model.VerifyCustomerResponseModel
import app.common.AppUtils
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

/**
 * Coroutine handling login verification result
 * If user exists, navigate to password screen; otherwise submit login request
 */
class LoginEventHandler(
    private val viewModel: LoginViewModel
) : suspend (FlowResult) -> Unit {

    override suspend operator fun invoke(stepResult: FlowResult) {
        when (stepResult) {
            is FlowError -> {
                // Errors (the server's text or a string resource) appear on the sign-in field.
                viewModel.uiState.value.signInField.showError(stepResult.error as ErrorMessage?)
            }
            is FlowSuccess -> {
                // Only an explicit true means a known user; false or null calls
                // submitLoginRequest(null). Data that is not a VerifyCustomerResponseModel makes
                // this cast throw.
                if ((stepResult.data as VerifyCustomerResponseModel).isUserExist == true) {
                    // The sign-in text goes to mobile if it counts as a number and to email
                    // otherwise, and the other field is sent as an empty string.
                    val isNumber =
                        AppUtils.isDecimalNumber(viewModel.uiState.value.signInField.getValue().text)
                    viewModel.sendRequest(
                        NavigateToPassword(
                            dialCode = viewModel.uiState.value.dialCode.orEmpty(),
                            mobile = if (isNumber) viewModel.uiState.value.signInField.getValue().text else "",
                            email = if (!isNumber) viewModel.uiState.value.signInField.getValue().text else ""
                        )
                    )
                } else {
                    viewModel.submitLoginRequest(null)
                }
            }
        }
    }
}
