/*
 * Collects flow results for the OTP screen: an error becomes snackbar text, either taken directly
 * or resolved from a string resource through the application context, and a success sends
 * BackEvent. Any other result is ignored.
 */
package auth.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.checkout.BackEvent
import app.ui.text.ErrorMessage
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.authentication.presentation.viewmodel.OtpViewModel

class OtpResultHandler(
    private val viewModel: OtpViewModel,
) : kotlinx.coroutines.flow.FlowCollector<FlowResult> {
    override suspend fun emit(value: FlowResult) {
        if (value is FlowError) {
            // A null error gives null text, and the snackbar is still requested with that null.
            val message = value.error as ErrorMessage?
            val text =
                message?.let {
                    val applicationContext =
                        viewModel.application.applicationContext
                    // The when is an expression, so it compiles only because StringText and
                    // ResourceMessage cover every ErrorMessage.
                    when (it) {
                        is StringText -> it.value
                        is ResourceMessage -> applicationContext.getString(it.resId)
                    }
                }
            viewModel.showSnackbar(text)
        } else if (value is FlowSuccess) {
            viewModel.sendRequest(BackEvent)
        }
    }
}
