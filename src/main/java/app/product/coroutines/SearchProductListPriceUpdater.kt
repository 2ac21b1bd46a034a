/*
 * Writes each received total into the cartPriceTotal field of the product-list UI state.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.update

class SearchProductListPriceUpdater(private val viewModel: SearchProductListViewModel) {
    suspend operator fun invoke(value: Double) {
        // update reapplies the copy if another writer changed the state first, so that writer's
        // other fields are kept.
        viewModel.uiState.update {
            it.copy(cartPriceTotal = value)
        }
    }
}
