package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Loads products for a query string and collects the result.
 */
internal class ProductQueryCollector(
    private val viewModel: ProductListViewModel,
    private val upstreamValue: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the query and collects the resulting flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the query completes. Each emission cancels the unfinished
        // ResultStateObserver call, and results never alter state.
        viewModel.productUseCase.productQueryUseCase
            .loadByQuery(upstreamValue)
            .onStart(EmptySuspendLambda22())
            .collectLatest(ResultStateObserver())
    }
}
