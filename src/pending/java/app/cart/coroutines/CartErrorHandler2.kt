/*
 * Reacts to a cart flow result by refreshing the cart data in both cases. On an error, the message
 * is shown in a snackbar first.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class CartErrorHandler(private val viewModel: CartViewModel) : suspend (FlowResult) -> Unit {

    override suspend operator fun invoke(value: FlowResult) {
        when (value) {
            is FlowError -> {
                val err = value.error as ErrorInfo
                // The message is used as is for StringText and looked up in the app's resources
                // for ResourceMessage. When there is no message, null is passed to showSnackbar.
                val message = err.detail.message?.let {
                    val context = viewModel.context.applicationContext
                    when (it) {
                        is StringText -> it.value
                        is ResourceMessage -> context.getString(it.value)
                    }
                }
                viewModel.showSnackbar(message)
                viewModel.refreshData()
            }
            is FlowSuccess -> viewModel.refreshData()
        }
    }
}
