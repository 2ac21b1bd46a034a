/*
 * Searches for the query and passes each result to the view model's SearchMessageHandler, after
 * calling SearchRefresher2 once when collection starts. Because it collects with collectLatest, a
 * handler that is still running is cancelled when a newer result arrives. The class wraps the same
 * call as a suspend function of a CoroutineScope, so it fits where such a block is expected.
 */
package app.product.coroutines

import kotlinx.coroutines.CoroutineScope
import app.catalog2.searchUseCase
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun searchQueryFetch(model: SearchViewModel, query: String) {
    model.productUseCase.searchUseCase.search(query)
        .onStart { model.SearchRefresher2() }
        .collectLatest { model.SearchMessageHandler(it) }
}

/** AddToFavorite's server step (after the local row): the product joins the customer's wish list. */
class SearchQueryFetch(
    private val model: SearchViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs in the caller's coroutine, with the model and query fixed at construction.
     */
    override suspend fun invoke(scope: CoroutineScope) = searchQueryFetch(model, query)
}
