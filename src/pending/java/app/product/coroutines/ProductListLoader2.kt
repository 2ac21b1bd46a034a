/*
 * Copies each value from the delegate holder's alternate flow into maxSelectedValue of the
 * product-list UI state.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class ProductListLoader2(private val viewModel: ProductListViewModel) {
    suspend fun run() {
        // Does not return while that flow stays open, so cancel the calling coroutine to stop the
        // copying.
        viewModel.delegateHolder.loadAlternate().collectLatest { value ->
            viewModel.uiState.update { it.copy(maxSelectedValue = value) }
        }
    }
}
