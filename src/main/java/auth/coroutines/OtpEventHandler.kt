/*
 * Reacts to one result of an OTP request on the OTP view model. A success starts the resend timer.
 * An error is turned into display text and shown as a snackbar.
 */
package auth.coroutines

import app.ui.text.ErrorMessage

import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult

class OtpEventHandler(private val viewModel: OtpViewModel) {

    suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowSuccess -> {
                viewModel.startResendTimer()
            }

            is FlowError -> {
                // The error must be null or an ErrorMessage, or the cast throws. A null error
                // leaves message null, and that null is passed to the snackbar unchanged.
                val message = (result.error as ErrorMessage?)?.let { msg ->
                    when (msg) {
                        is StringText -> {
                            msg.value
                        }

                        is ResourceMessage -> {
                            // Resource messages are looked up through the application context that
                            // the view model holds.
                            viewModel.application.applicationContext.getString(msg.resId)
                        }
                    }
                }

                viewModel.showSnackbar(text = message)
            }
        }
    }
}
