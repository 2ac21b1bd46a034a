package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects flow from the data store repository and updates the view model's UI state with the cart count.
 */
internal class BrandListLoader4(
    private val viewModel: BrandListViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects flow from the data store repository and updates the view model's UI state with the cart count.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This call stays suspended while the flow is active. A newer count cancels an unfinished
        // update, so the latest value wins.
        viewModel.dataStoreRepository
            .buildFlow()
            .collectLatest(BrandListCountUpdater(viewModel))
    }
}
