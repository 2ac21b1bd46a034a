package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.PickupLocationViewModel
import kotlinx.coroutines.CoroutineScope
import app.data.repository.loadStores
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Loads the pickup stores for the product and collects them into the view state.
 */
internal class PickupLocationLoader(
    private val viewModel: PickupLocationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads the pickup stores for the product and collects them into the view state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // productSku is passed unchanged as the piped-separated skus argument. The reset runs
        // before the first result, and collectLatest drops handling of superseded results.
        viewModel.productUseCase.getStoreList
            .loadStores(
                skusPipedSeparated = viewModel.productSku,
            )
            .onStart { PickupLocationResetLambda(viewModel) }
            .collectLatest(PickupLocationResultHandler(viewModel))
    }
}
