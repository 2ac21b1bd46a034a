/*
 * Applies a cart flow result to the cart view model and clears loading and progress on both paths.
 * A success then replaces the cart state with the returned details, and an error shows its message
 * in a snackbar.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.FlowResult
import app.common.error.ErrorInfo
import app.model.CartDetailsModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText

class CartEventHandler(private val viewModel: CartViewModel) : suspend (FlowResult) -> Unit {

    override suspend operator fun invoke(value: FlowResult) {
        when (value) {
            is FlowSuccess -> {
                viewModel.clearLoading()
                viewModel.clearProgress()
                // The cast throws ClassCastException if a success carries anything other than a
                // CartDetailsModel.
                viewModel.applyCartState(value.data as CartDetailsModel)
            }
            is FlowError -> {
                viewModel.clearLoading()
                viewModel.clearProgress()
                val err = value.error as ErrorInfo
                // StringText is shown as is, a ResourceMessage is resolved through the application
                // context, and a missing message leaves null.
                val message = err.detail.message?.let {
                    val context = viewModel.context.applicationContext
                    when (it) {
                        is StringText -> it.value
                        is ResourceMessage -> context.getString(it.value)
                    }
                }
                viewModel.showSnackbar(message)
            }
        }
    }
}
