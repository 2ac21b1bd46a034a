/*
 * Turns a finished cart flow result into view model updates. Both branches first clear the loading
 * and progress indicators. An error then shows a snackbar with its resolved text, while a success
 * applies the returned cart details to the state.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowResult
import app.checkout.result.FlowSuccess
import app.common.error.ErrorInfo
import app.model.CartDetailsModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import com.dralavel.cart.presentation.viewmodel.context

internal suspend fun CartEventHandler(viewModel: CartViewModel, event: FlowResult) {
    when (event) {
        is FlowError -> {

            viewModel.clearLoading()
            viewModel.clearProgress()
            // The cast expects every FlowError here to carry an ErrorInfo; any other error type
            // throws ClassCastException.
            val message = (event.error as ErrorInfo).details.message
            // Resolve the error text, either given directly or as a string resource
            val text = if (message != null) {
                val applicationContext = viewModel.context.applicationContext
                when (message) {
                    is StringText -> message.value
                    is ResourceMessage -> applicationContext.getString(message.resId)
                }
            } else {
                // With no message, null is passed on to showSnackbar.
                null
            }
            viewModel.showSnackbar(text)
        }

        is FlowSuccess -> {
            viewModel.clearLoading()
            viewModel.clearProgress()
            viewModel.applyCartState(event.data as CartDetailsModel)
        }
    }
}
