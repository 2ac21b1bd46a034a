/*
 * On a successful product-list result, replaces the cart items in uiState and then calls
 * selectAddress with the target given at construction. On failure it clears loading and shows a
 * snackbar with the error's message.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartProductModel
import app.ui.text.ResourceMessage
import app.ui.text.StringText
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

internal class CartStateHandler(
    private val viewModel: CartViewModel,
    private val target: Int
) {
    suspend operator fun invoke(state: Result2<List<CartProductModel>>) {
        when (state) {
            is FlowSuccess -> {
                viewModel.uiState.update {
                    it.copy(items =  state.data)
                }
                // Runs only after the new items have been written to uiState.
                viewModel.selectAddress(target)
            }

            is FlowError -> {
                viewModel.clearLoading()
                // Resolve the error text, either given directly or as a string resource
                val uiMessage = state.error.details.message
                // A null message still leads to showSnackbar(null); a resource message is looked
                // up through the application context.
                val message = if (uiMessage != null) {
                    val context = viewModel.application.applicationContext
                    when (uiMessage) {
                        is StringText -> uiMessage.value
                        is ResourceMessage -> context.getString(uiMessage.resId)
                    }
                } else {
                    null
                }
                viewModel.showSnackbar(message)
            }
        }
    }

}
