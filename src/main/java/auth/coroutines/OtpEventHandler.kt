package auth.coroutines

import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class OtpEventHandler(private val viewModel: OtpViewModel) {

    /**
     * Success restarts the resend timer. Errors only show a snackbar and leave uiState unchanged.
     */
    suspend operator fun invoke(result: Result2<*, *>) {
        when (result) {
            is FlowSuccess -> {
                viewModel.startResendTimer()
            }

            is FlowError -> {
                // A null detail message gives a null snackbar message. A non-ErrorInfo error
                // throws ClassCastException.
                val message = (result.error as ErrorInfo).detail.message?.let { msg ->
                    when (msg) {
                        is StringText -> {
                            msg.value
                        }

                        is ResourceMessage -> {
                            viewModel.application.applicationContext.getString(msg.resId)
                        }
                    }
                }

                viewModel.showSnackbar(message = message)
            }
        }
    }
}
