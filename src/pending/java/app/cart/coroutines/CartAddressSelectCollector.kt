/*
 * In the cart UI state, sets customerDefined to selectedId on every item whose id matches the
 * given model's id. It then emits a CartCountUpdateModel carrying that id and selectedId.
 */
package app.cart.coroutines

import Fd.CartProductModel
import Rg.K_2
import com.dralavel.cart.presentation.viewmodel.CartViewModel

class CartAddressSelectCollector(
    private val viewModel: CartViewModel,
    private val address: CartProductModel,
    private val selectedId: Int
) : suspend (K_2) -> Unit {
    override suspend fun invoke(scope: K_2) {
        val state = viewModel.uiState
        // compare-and-set loop, retried until no concurrent update interferes
        do {
            val current = state.value
            // The mapped list is rebuilt from the latest value on each pass, so a retry never
            // reuses a stale list.
            val updated = current.items.map { it -> if (it.id == address.id) it.copy(customerDefined = selectedId) else it }
        } while (!state.j(current, current.copy(items = updated)))
        // A null id is sent as 0.
        viewModel.eventChannel2.emit(CartCountUpdateModel(address.id?.toInt() ?: 0, selectedId))
    }
}
