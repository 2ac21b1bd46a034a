/*
 * Clears the cart's message when the current cart state has no main data, and enables blocking
 * when that data is present.
 */
package app.cart.coroutines

import app.cart2.CartUiState
import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun cartCheckCoroutine(viewModel: CartViewModel) {
    val value = viewModel.uiState.value
    if ((value as CartUiState).cartMainData == null) {
        viewModel.clearMessage()
    } else {
        viewModel.enableBlocking()
    }
}
