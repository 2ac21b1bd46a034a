/*
 * Handles each result of the forgot-password OTP request. On success it rebuilds the identifier
 * the user typed and asks the view model to navigate to the reset-password screen with it. On
 * failure it turns the error into display text and shows it in a snackbar. It holds no state of
 * its own and reads the view model's current uiState only when a result arrives.
 */
package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.auth2.NavigateToResetPassword
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.common.AppUtils
import com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel

/**
 * Collector for processing the result of send OTP.
 */
class ForgotPasswordResultHandler(
    private val viewModel: ForgotPasswordViewModel,
) : kotlinx.coroutines.flow.FlowCollector<FlowResult> {
    override suspend fun emit(resource: FlowResult) {
        when (resource) {
            is FlowSuccess -> {
                // Text made only of decimal digits is treated as a phone number and gets the dial
                // code in front, so dial code "+1" and text "5551234" give "+15551234"; any other
                // text, such as an email, passes through unchanged.
                val isNumber =
                    AppUtils.isDecimalNumber(viewModel.uiState.value.signInField.getValue().text)
                val phoneNumber =
                    if (isNumber) {
                        "${viewModel.uiState.value.dialCode}${viewModel.uiState.value.signInField.getValue().text}"
                    } else {
                        viewModel.uiState.value.signInField.getValue().text
                    }
                viewModel.sendRequest(
                    NavigateToResetPassword(phoneNumber),
                )
            }

            is FlowError -> {
                // The error must be an ErrorMessage, since any other type fails this cast.
                val message = resource.error as ErrorMessage

                val applicationContext =
                    viewModel.application.applicationContext
                // This when has no else branch, so it compiles only while StringText and
                // ResourceMessage are the only subtypes; a new subtype needs a branch here.
                val text =
                    when (message) {
                        is StringText -> message.value
                        is ResourceMessage -> applicationContext.getString(message.resId)
                    }
                viewModel.showSnackbar(
                    text,
                    leadingIcon = 2131231145,
                )
            }
        }
    }
}
