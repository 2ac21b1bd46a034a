/*
 * Collects product search results for query and hands each to ResultIgnoringLambda, so results are
 * consumed without changing any state, and the onStart block is empty.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class SearchQueryLoader(
    private val viewModel: SearchViewModel,
    private val query: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.productUseCase.searchUseCase
            .searchProducts(query)
            .onStart { }
            .collectLatest { result -> ResultIgnoringLambda()(result) }
    }
}
