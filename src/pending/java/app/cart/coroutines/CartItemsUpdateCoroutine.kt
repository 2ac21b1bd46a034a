/*
 * Replaces the cart's item list in uiState with the given list using an atomic update.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

suspend fun CartItemsUpdateCoroutine(viewModel: CartViewModel, items: List<Any>) {
    viewModel.uiState.update {
        it.copy(items = items)
    }
}
