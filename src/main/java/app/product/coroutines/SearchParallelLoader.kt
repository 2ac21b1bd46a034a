package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun searchParallelLoader(
	scope: CoroutineScope,
	viewModel: SearchProductListViewModel
) {
	// The first async ends once the search load is launched, not finished.
	awaitAll(
		scope.async { searchListLaunch(viewModel) },
		scope.async { viewModel.searchProductListLoad() }
	)
}

/** The list's first loads, side by side: the filters and sorts of the query, and its products. */
class SearchParallelLoader(
    private val viewModel: SearchProductListViewModel,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchParallelLoader(scope, viewModel)
}
