/*
 * Handles one result of an OTP request: an error is logged and shown in a snackbar with a fixed
 * icon, while success starts the view model's resend timer.
 */
package auth.coroutines

import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.logging.LoggerHolder
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class OtpErrorHandler(
    private val viewModel: OtpViewModel
) : suspend (FlowResult) -> Unit {
    override suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowError -> {
                LoggerHolder.logger.log(result.error.toString())
                // Plain-text errors show as they are and resource errors are resolved through the
                // application context; any other error kind passes null as the snackbar text.
                viewModel.showSnackbar(
                    text = when (result.error) {
                        is StringText -> (result.error as StringText).value
                        is ResourceMessage -> viewModel.application.applicationContext.getString((result.error as ResourceMessage).resId)
                        else -> null
                    },
                    leadingIcon = 2131231145
                )
            }

            is FlowSuccess -> {
                viewModel.startResendTimer()
            }
        }
    }
}
