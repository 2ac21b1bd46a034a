/*
 * Applies a save-for-later result to the cart view model. On success it replaces the
 * saved-for-later list in the UI state and then applies the cart given at construction; on error
 * it hands the ErrorInfo to setError, and loading is cleared in both cases.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.logging.AppLogger
import app.model.CartDetailsModel
import app.model.SaveForLaterProduct
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

internal class CartSaveForLaterCollector(
    private val viewModel: CartViewModel,
    private val item: CartDetailsModel,
) : suspend (Result2<*>) -> Unit {

    /** As cartItemUpdateCoroutine creates it (the cart the add answered, the continuation). */
    constructor(viewModel: CartViewModel, item: CartDetailsModel?, continuation: Any?) : this(viewModel, item!!)

    override suspend operator fun invoke(it: Result2<*>) {
        when (it) {
            is FlowSuccess<*> -> {
                viewModel.clearLoading()
                AppLogger.log("removesaveforlater Success")
                // The success data is cast unchecked to a list of SaveForLaterProduct, and the
                // list is set before applyCartState runs with the stored item.
                viewModel.uiState.update { state ->
                    state.copy(savedForLaterProducts = it.data as List<SaveForLaterProduct>)
                }
                viewModel.applyCartState(item)
            }

            is FlowError -> {
                viewModel.clearLoading()
                AppLogger.log("removesaveforlater error")
                viewModel.setError(it.error as app.common.error.ErrorInfo)
            }

            else -> {}
        }
    }
}
