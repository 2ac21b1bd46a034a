/*
 * Handles the result of an OTP resend: success calls startResendTimer, and an error is shown as a
 * snackbar with a red cancel icon.
 */
package auth.coroutines

import app.checkout.result.FlowResult

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

/**
 * Coroutine handling OTP resend result
 */
class OtpEventHandler2(
    private val viewModel: OtpViewModel
): suspend (FlowResult) -> Unit {

    override suspend operator fun invoke(result: FlowResult) {
        when (result) {
            is FlowSuccess -> {
                viewModel.startResendTimer()
            }
            is FlowError -> {
                val applicationContext = viewModel.application.applicationContext
                // A StringText supplies its text directly and a ResourceMessage is resolved
                // through the application context; any other error type passes a null message to
                // showSnackbar.
                viewModel.showSnackbar(
                    when(val errorMsg = result.error) {
                        is StringText -> { errorMsg.value }
                        is ResourceMessage -> {
                            applicationContext.getString(errorMsg.resId)
                        }
                        else -> null
                    },
                    leadingIcon = R.drawable.ic_cancel_red
                )
            }
        }
    }
}
