/*
 * Handles an OTP request result. An error is logged and shown as a snackbar with a close icon, and
 * a success starts the resend timer.
 */
package auth.coroutines

import app.checkout.result.Result2
import app.checkout.result.FlowResult
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import app.logging.LoggerHolder

class OtpStateHandler2(private val viewModel: OtpViewModel) {
    suspend operator fun invoke(it: FlowResult) {

        if (it is Result2.Error) {
            // The error's toString() is logged before the message is resolved, so an error type
            // that yields null snackbar text still leaves a log line.
            LoggerHolder.logger.e(it.error.toString())
            val applicationContext = viewModel.application.applicationContext
            viewModel.showSnackbar(
                when (val error = it.error) {
                    is StringText -> error.value
                    is ResourceMessage -> {
                        applicationContext.getString(error.resId)
                    }
                    else -> null
                }, leadingIcon = R.drawable.ic_close
            )
        } else if (it is Result2.Success) {
            viewModel.startResendTimer()
        }
    }
}
