/*
 * Handles the result of sending a login OTP. An error is logged and shown in a snackbar with a
 * cancel icon. A success navigates onward with the dial code, mobile and email, marked as
 * WhatsApp. Any other result is ignored.
 */
package auth.coroutines

import app.logging.LoggerHolder

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import auth.PasswordNavigation
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel

internal suspend fun PasswordViewModel.passwordEventHandler2(event: FlowResult) {
    when (event) {
        is FlowError -> {
            LoggerHolder.logger.log(event.error.toString())

            // The when is an expression, so it compiles only because StringText and
            // ResourceMessage cover every ErrorMessage; the cast assumes each FlowError carries
            // one.
            val message = when (val msg = event.error as ErrorMessage) {
                is StringText -> msg.value
                is ResourceMessage -> application.applicationContext.getString(msg.resId)
            }

            showSnackbar(text = message, leadingIcon = R.drawable.ic_cancel_16)
        }

        is FlowSuccess -> {
            sendRequest(
                PasswordNavigation(
                    countryCode = dialCode,
                    mobileNumber = mobile,
                    email = email,
                    isWhatsApp = true
                )
            )
        }

        else -> Unit
    }
}
