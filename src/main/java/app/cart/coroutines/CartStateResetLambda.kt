/*
 * Marks the cart screen as busy by setting loading to true in its UI state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

suspend fun CartStateResetLambda(viewModel: CartViewModel) {
    val uiState = viewModel.uiState
    uiState.update { currentState ->
        currentState.copy(loading = true)
    }
}
