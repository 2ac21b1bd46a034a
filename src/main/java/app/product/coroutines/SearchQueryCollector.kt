package app.product.coroutines

import app.catalog2.loadByQuery
import app.catalog2.productQueryUseCase
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Loads products for a query string and collects the result.
 */
internal class SearchQueryCollector(
    private val viewModel: SearchProductListViewModel,
    private val upstreamValue: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs the query and collects the resulting flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends until the query flow completes. Each new emission cancels the
        // previous ResultStateCheckLambda call before the newer one runs.
        viewModel.productUseCase.productQueryUseCase
            .loadByQuery(upstreamValue)
            .onStart { }
            .collectLatest { ResultIgnoringLambda()(it) }
    }
}
