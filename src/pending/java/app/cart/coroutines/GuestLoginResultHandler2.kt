/*
 * Handles the result of a social login attempt for a guest. A failure clears the error and shows
 * its text in a snackbar, with a resource message read through the app. A success either signs in
 * as guest when the customer already exists, or clears the error and requests navigation to
 * registration with the email and names filled in.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.auth.model.SocialMediaLoginResponseModel
import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import kotlinx.coroutines.launch
import app.login.NavigateToRegistration
import app.model3.SocialMediaResponseModel
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText

internal suspend fun guestLoginResultHandler2(
    viewModel: GuestLoginViewModel,
    momentSavedInfo: SocialMediaResponseModel?,
    result: FlowResult<*, *>
) {
    when (result) {
        is FlowError<*> -> {
            viewModel.clearError()
            val error = result.stage as ErrorMessage
            val message = when (error) {
                is StringText -> error.value
                is ResourceMessage -> viewModel.app.getString(error.resId)
            }
            viewModel.showSnackbar(
                message,
                icon = R.drawable.ic_snackbar_cross
            )
        }

        is FlowSuccess<*> -> {
            val response = result.data as SocialMediaLoginResponseModel
            // Only an explicit true signs in, while null or false goes to registration;
            // signInAsGuest runs in a new viewModelScope coroutine, so this handler returns
            // without waiting for it.
            if (response.isCustomerExist == true) {
                viewModel.viewModelScope.launch {
                    signInAsGuest(viewModel)
                }
            } else {
                // Each field takes the response value if it is non-empty, then the saved profile
                // value, then ""; for example, an empty response email with a null saved profile
                // gives "".
                viewModel.clearError()
                // Values from the login response win; otherwise fall back to the saved social profile
                viewModel.sendRequest(
                    NavigateToRegistration(
                        email = response.customerData?.email?.takeIf { it.isNotEmpty() } ?: momentSavedInfo?.email ?: "",
                        firstName = response.customerData?.firstName?.takeIf { it.isNotEmpty() } ?: momentSavedInfo?.firstName ?: "",
                        lastName = response.customerData?.lastName?.takeIf { it.isNotEmpty() } ?: momentSavedInfo?.lastName ?: ""
                    )
                )
            }
        }
    }
}
