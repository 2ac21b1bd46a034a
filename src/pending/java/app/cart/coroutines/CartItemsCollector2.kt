/*
 * Copies each emitted list of cart items into uiState as it is, replacing the previous list,
 * including with an empty one.
 */
package app.cart.coroutines

import cartmodel.CartModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CartItemsCollector2(
    private val viewModel: CartViewModel
) : FlowCollector<List<CartModel>> {

    override suspend fun emit(items: List<CartModel>) {
        viewModel.uiState.update {
            it.copy(cartItems = items)
        }
    }
}
