package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the alternate price flow into the brand list UI state.
 */
class BrandListLoadLambda2(private val viewModel: BrandListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val priceFlow = viewModel.dataStoreRepository.loadAlternate()
        val priceLambda = BrandListPriceLambda(viewModel)
        // This suspends until the price flow ends or the scope is cancelled. A newer price cancels
        // unfinished handling of the previous one.
        priceFlow.collectLatest { priceLambda(it) }
    }
}
