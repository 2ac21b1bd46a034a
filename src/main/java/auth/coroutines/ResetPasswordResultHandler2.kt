/*
 * Turns a forgot-password OTP result into UI state. Success starts the resend timer, and an error
 * shows a snackbar with a close icon.
 */
package auth.coroutines

import app.checkout.result.Result2
import app.checkout.result.FlowResult
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.R
import com.dralavel.authentication.presentation.viewmodel.ResetPasswordViewModel

class ResetPasswordResultHandler2(private val viewModel: ResetPasswordViewModel) {
    suspend operator fun invoke(it: FlowResult) {

        // The when has no else branch, so a result that is neither Success nor Error does nothing.
        when (it) {
            is Result2.Success -> {
                viewModel.startResendTimer()
            }

            is Result2.Error -> {
                val applicationContext = viewModel.application.applicationContext
                // The snackbar text is StringText's value, or ResourceMessage's resource id
                // resolved through the application context. Other error types give null.
                viewModel.showSnackbar(
                    when (val error = it.error) {
                        is StringText -> error.value
                        is ResourceMessage -> {
                            applicationContext.getString(error.resId)
                        }
                        else -> null
                    }, leadingIcon = R.drawable.ic_close
                )
            }
        }
    }
}
