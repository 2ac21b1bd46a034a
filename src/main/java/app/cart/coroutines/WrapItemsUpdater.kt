/*
 * Turns a cart-details result into the wrap-items screen state. On success it keeps only the items
 * that can be wrapped and have no gift wrap yet, and marks the content as loaded. On failure it
 * stores an error status built from the error.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import status.LoadStatus
import app.ui7.ValueHelpers.errorStatus as asLoadError
import app.model.CartDetailsModel
import com.dralavel.cart.presentation.viewmodel.WrapItemsViewModel
import kotlinx.coroutines.flow.update

internal class WrapItemsUpdater(
    private val viewModel: WrapItemsViewModel
) {
    suspend operator fun invoke(state: Result2<CartDetailsModel>) {
        when (state) {
            is FlowSuccess -> {
                viewModel.uiState.update {
                    // The flags are compared to true and false directly, so items whose flag is
                    // null are dropped; a null cartItems list becomes an empty list.
                    val items = state.data.cartItems
                        ?.filter { it.isAvailableForWrapping == true && it.isGiftWrapAdded ==false }

                    it.copy(items = items.orEmpty(), contentViewState = LoadStatus.Loaded,)

                }
            }

            is FlowError -> {
                handleError(state.error)
            }
        }
    }
    private fun handleError(error: Any?) {
        viewModel.uiState.update {
            it.copy(contentViewState = asLoadError(error, "error", error))
        }
    }
}
