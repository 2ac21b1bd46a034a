package auth.coroutines

import app.auth.events.NavigateToPassword
import app.auth.model.VerifyCustomerResponseModel
import app.common.AppUtils
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.StepResult
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

/**
 * Coroutine handling login verification result
 * If user exists, navigate to password screen; otherwise submit login request
 */
class LoginEventHandler(
    private val viewModel: LoginViewModel
) : suspend (StepResult<VerifyCustomerResponseModel>) -> Unit {

    override suspend operator fun invoke(stepResult: StepResult<VerifyCustomerResponseModel>) {
        when (stepResult) {
            is FlowError -> {
                // Errors appear on the sign-in field. A ResourceMessage holds a string resource
                // id, resolved through the application context.
                viewModel.uiState.value.signInField.showError(
                    when(val errorMsg = stepResult.error) {
                        is StringText -> { errorMsg.value }
                        is ResourceMessage -> {
                            viewModel.applicationContext.getString(errorMsg.value)
                        }
                    }
                )
            }
            is FlowSuccess -> {
                // Only an explicit true counts. False or null falls through to a new login
                // request.
                if (stepResult.data.isUserExist == true) {
                    // Input accepted by AppUtils.isDecimalNumber is passed as mobile, anything
                    // else as email. The other field stays empty.
                    val isNumber =
                        AppUtils.isDecimalNumber(viewModel.stateHolder.value.signInField.text().value.value)
                    viewModel.sendRequest(
                        NavigateToPassword(
                            dialCode = viewModel.stateHolder.value.dialCode.orEmpty(),
                            mobile = if (isNumber) viewModel.stateHolder.value.signInField.text().value.value else "",
                            email = if (!isNumber) viewModel.stateHolder.value.signInField.text().value.value else ""
                        )
                    )
                } else {
                    // Passes no social form, unlike the social login path.
                    viewModel.submitLoginRequest(null)
                }
            }
        }
    }
}
