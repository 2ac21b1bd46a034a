/*
 * Handles a cart update result: both outcomes clear loading and progress first, then a success
 * applies the new cart details and an error shows a snackbar.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import app.model.CartDetailsModel
import app.common.error.ErrorInfo
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.ui.text.ResourceMessage
import app.ui.text.StringText

suspend fun CartEventCollector6(viewModel: CartViewModel, result: Result2<Any>) {
    when (result) {
        is FlowSuccess -> {
            viewModel.clearLoading()
            viewModel.clearProgress()
            viewModel.applyCartState(result.data as CartDetailsModel)
        }
        is FlowError -> {
            viewModel.clearLoading()
            viewModel.clearProgress()
            // The message may be absent, in which case the snackbar is shown with null text.
            val message = (result.error as ErrorInfo).error.message
            val text = if (message != null) {
                // A resource message is resolved through the application context rather than the
                // view model's own context.
                val applicationContext = viewModel.context.applicationContext
                // A message is either literal text or a string resource
                when (message) {
                    is StringText -> message.value
                    is ResourceMessage -> applicationContext.getString(message.resId)
                }
            } else {
                null
            }
            // This runs for both a resolved message and a null one.
            viewModel.showSnackbar(text)
        }
    }
}
