/*
 * Handles one cart result for the cart view model. On success it clears loading, applies the cart
 * data, then empties the coupon field in the UI state. On error it clears loading and shows a
 * snackbar with the error message, which comes from either a plain string or a string resource.
 * Any other result kind changes nothing.
 */
package app.cart.coroutines

import androidx.compose.ui.text.input.TextFieldValue
import app.model.CartDetailsModel
import app.common.error.ErrorInfo
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class CartEventCollector4(private val viewModel: CartViewModel) : suspend (Result2<CartDetailsModel>) -> Unit {
    override suspend fun invoke(value: Result2<CartDetailsModel>) {
        when (val res = value) {
            is FlowSuccess -> {
                viewModel.clearLoading()
                viewModel.applyCartState(res.data)
                // The coupon is emptied only after applyCartState has run, by copying whatever
                // uiState holds at that moment.
                val state = viewModel.uiState
                // compare-and-set loop, retried until no concurrent update interferes
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, current.copy(couponCode = TextFieldValue(""))))
            }
            is FlowError -> {
                viewModel.clearLoading()
                val text = (res.error as ErrorInfo).details.message
                // A null message still reaches showSnackbar as null.
                val message = if (text != null) {
                    val context = viewModel.application.applicationContext
                    // The when covers StringText and ResourceMessage; a resource id is resolved
                    // through the application context.
                    when (text) {
                        is StringText -> text.value
                        is ResourceMessage -> context.getString(text.resId)
                    }
                } else {
                    null
                }
                viewModel.showSnackbar(message)
            }
            else -> Unit
        }
    }
}
