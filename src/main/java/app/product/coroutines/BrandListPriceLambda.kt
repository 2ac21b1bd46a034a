package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.update

/**
 * Writes each emitted price into the brand list UI state.
 */
class BrandListPriceLambda(private val viewModel: BrandListViewModel) {
    suspend operator fun invoke(price: Double) {
        val drPrice: Double = price
        // update retries the copy if another writer changed the state meanwhile. Only driverPrice
        // changes.
        return viewModel._uiState.update { it.copy(cartPriceTotal = drPrice) }
    }
}
