/*
 * Mirrors the observed cart into the product-details UI state, replacing installationList with
 * each cart list emitted.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class ProductDetailsLoader(private val viewModel: ProductDetailsViewModel) {
    suspend fun run() {
        // Runs until the cart flow ends or the calling coroutine is cancelled; each list
        // overwrites the previous one rather than merging.
        viewModel.cartDao.observeCart().collectLatest { items ->
            viewModel.uiState.update { state ->
                state.copy(installationList = items)
            }
        }
    }
}
