package auth.coroutines

import app.auth.events.LoginSuccessEvent
import app.auth.model.CustomerData
import app.model3.SocialMediaResponseModel
import com.dralavel.authentication.presentation.viewmodel.LoginViewModel

internal suspend fun loginResultHandler(
    result: Result2,
    viewModel: LoginViewModel,
    socialTokenResult: SocialMediaResponseModel?
) {
    when (result) {
        is FlowError -> {
            val error = result.error as ErrorText
            val context = viewModel.applicationContext
            // A Plain error is shown as is, and a Resource error is looked up through the
            // application context.
            val message = when (error) {
                is ErrorText.Plain -> error.text
                is ErrorText.Resource -> context.getString(error.resId)
            }
            viewModel.showSnackbar(message, icon = 2131231145)
        }

        is FlowSuccess -> {
            val response = result.data
            // Only an explicit true counts as an existing customer. False or null both lead to
            // submitLoginRequest with the merged details.
            if (response.isCustomerExist == true) {
                viewModel.sendRequest(LoginSuccessEvent)
            } else {
                val customerData = response.customerData
                // Each field takes the server value unless it is null or empty, then falls back to
                // the social result. For example, an empty server email with a social email gives
                // the social email, and both missing gives null.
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
                viewModel.submitLoginRequest(
                    CustomerData(
                        firstName = firstName,
                        lastName = lastName,
                        email = email,
                        isLoyaltyMember = null,
                        password = null
                    )
                )
            }
        }
    }
}
