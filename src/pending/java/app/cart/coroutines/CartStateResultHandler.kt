/*
 * Applies a cart load result to the cart view model: both outcomes clear loading and set isLoading
 * to false, then a success applies the cart details and an error records the error info.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CartDetailsModel
import app.common.error.ErrorInfo
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

class CartStateResultHandler(private val viewModel: CartViewModel) : suspend (Result2) -> Unit {
    override suspend fun invoke(result: Result2) {
        when (result) {
            is FlowSuccess -> {
                viewModel.clearLoading()
                viewModel.uiState.update { it.copy(isLoading = false) }
                // The nullable cast lets a null payload through, and it is passed on as null.
                viewModel.applyCartState(result.data as CartDetailsModel?)
            }
            is FlowError -> {
                viewModel.clearLoading()
                viewModel.uiState.update { it.copy(isLoading = false) }
                viewModel.setError(result.error as ErrorInfo?)
            }
        }
    }
}
