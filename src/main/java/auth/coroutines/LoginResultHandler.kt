/*
 * Turns the result of a social-login request into a UI action. An error becomes a snackbar. A
 * success either signals login completion or submits a customer profile built from the server
 * response, with gaps filled from the social provider's token data.
 */
package auth.coroutines

import app.auth.events.LoginSuccessEvent
import app.auth.model.CustomerData
import app.auth.model.SocialMediaLoginResponseModel
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.model3.SocialMediaResponseModel
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

internal suspend fun loginResultHandler(
    result: FlowResult,
    viewModel: LoginViewModel,
    socialTokenResult: SocialMediaResponseModel?
) {
    when (result) {
        is FlowError -> {
            // StringText carries its text directly, while ResourceMessage is looked up in the
            // application resources.
            val error = result.error as ErrorMessage
            val context = viewModel.applicationContext
            val message = when (error) {
                is StringText -> error.value
                is ResourceMessage -> context.getString(error.resId)
            }
            viewModel.showSnackbar(message, leadingIcon = 2131231145)
        }

        is FlowSuccess -> {
            val response = result.data as SocialMediaLoginResponseModel
            // Only an explicit true counts as an existing customer; false or null falls through to
            // profile submission.
            if (response.isCustomerExist == true) {
                viewModel.sendRequest(LoginSuccessEvent)
            } else {
                val customerData = response.customerData
                // Each field prefers the server value and falls back to the social token only when
                // the server value is null or empty. For example, a server firstName of "" and a
                // token firstName of "Ann" gives "Ann". The fallback may itself be null.
                val firstName = if (customerData?.firstName.isNullOrEmpty()) {
                    socialTokenResult?.firstName
                } else {
                    customerData?.firstName
                }
                val lastName = if (customerData?.lastName.isNullOrEmpty()) {
                    socialTokenResult?.lastName
                } else {
                    customerData?.lastName
                }
                val email = if (customerData?.email.isNullOrEmpty()) {
                    socialTokenResult?.email
                } else {
                    customerData?.email
                }
                // Mobile number and user id are left null, so only name and email are sent.
                viewModel.submitLoginRequest(
                    CustomerData(
                        email = email,
                        mobileNumber = null,
                        firstName = firstName,
                        lastName = lastName,
                        userId = null
                    )
                )
            }
        }
    }
}
