/*
 * Handles results of the login OTP request on the password screen. An error is logged, turned into
 * text and shown in a snackbar with a leading icon. A success sends a navigation request that
 * carries the dial code, mobile and email held by the view model.
 */
package auth.coroutines

import app.ui.text.ResourceMessage
import app.ui.text.StringText
import app.ui.text.ErrorMessage
import auth.PasswordNavigation
import com.dralavel.authentication.presentation.viewmodel.PasswordViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.logging.LoggerHolder

class PasswordEventHandler(private val viewModel: PasswordViewModel) {

    suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowError -> {
                // This cast and the next one need a non-null ErrorMessage. A null or other error
                // throws before any logging or snackbar.
                LoggerHolder.logger.log((result.error as ErrorMessage).toString())

                val message = (result.error as ErrorMessage).let { error ->
                    when (error) {
                        is StringText -> {
                            error.value
                        }

                        is ResourceMessage -> {
                            viewModel.application.applicationContext.getString(error.resId)
                        }
                    }
                }

                viewModel.showSnackbar(
                    text = message,
                    leadingIcon = 2131231145
                )
            }

            is FlowSuccess -> {
                // Navigation happens only on success; the error branch above leaves the user on
                // the current screen.
                viewModel.sendRequest(
                    PasswordNavigation(
                        viewModel.dialCode,
                        viewModel.mobile,
                        viewModel.email,
                        false
                    )
                )
            }
        }
    }
}
