package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Calls [CartViewModel.enableBlocking] and marks the cart as loading in the UI state.
 */
internal class CartResetLambda(
    private val viewModel: CartViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // enableBlocking runs first, so it has already taken effect when observers see
        // isCartLoading.
        viewModel.enableBlocking()

        viewModel.uiState.update { state ->
            state.copy(
                isCartLoading = true
            )
        }
    }
}
