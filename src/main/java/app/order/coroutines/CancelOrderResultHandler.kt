/*
 * Reacts to the outcome of a cancel-order submission. Both outcomes reset the view model's state
 * first. On success it then requests navigation back. On failure it shows a snackbar with the
 * error icon and the error's message.
 */
package app.order.coroutines

import app.cancel.CancelOrderNavigateBack
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.order.R
import com.dralavel.order.presentation.viewmodel.CancelOrderViewModel

class CancelOrderResultHandler(
    private val viewModel: CancelOrderViewModel
) {
    suspend operator fun invoke(result: Result2<*>) {
        when (result) {
            is FlowSuccess -> {
                viewModel.resetState()
                viewModel.sendRequest(CancelOrderNavigateBack)
            }
            is FlowError -> {
                viewModel.resetState()
                // Resolve the error text, loading resource strings through the application context
                val message = (result.error as ErrorInfo).details.message?.let { text ->
                    val applicationContext = viewModel.application.applicationContext
                    // A StringText supplies its text directly; a ResourceMessage is looked up as a
                    // string by its resource id.
                    when (text) {
                        is StringText -> text.value
                        is ResourceMessage -> applicationContext.getString(text.resId)
                    }
                }
                // message is null when the error details carry no message.
                viewModel.showSnackbar(message, leadingIcon = R.drawable.ic_close_error_red)
            }
        }
    }
}
