/*
 * Mirrors the data store's cart-count flow into the UI state, running one UpdateCartCount per
 * emitted value.
 */
package mainview.state

import com.dralavel.com.navview.mainview.MainViewModel
import kotlinx.coroutines.flow.collectLatest

internal class LoadCartCount(
    private val viewModel: MainViewModel,
) {
    /**
     * Suspends for as long as the flow keeps emitting.
     */
    suspend fun load() {
        viewModel
            .dataStoreRepository
            .buildFlow()
            .collectLatest { cartCount ->
                UpdateCartCount(viewModel = viewModel, cartCount).update()
            }
    }
}
