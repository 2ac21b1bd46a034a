/*
 * Writes the given count into the cart count field of the view model's UI state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.CartQuantityUpdater(
    count: Int
) {
    // update reapplies the copy if another writer changed the state meanwhile, so no concurrent
    // change is lost.
    this.uiState.update {
        it.copy(cartCount = count)
    }
}
