/*
 * Streams search suggestions for one query and hands each emitted item to a freshly built
 * SearchEventLambda.
 */
package app.product.coroutines

import app.catalog2.SearchSuggestionsCollector
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import app.checkout.result.Result2
import kotlinx.coroutines.flow.flow
import app.catalog2.searchUseCase

suspend fun SearchQueryLoader2(viewModel: SearchViewModel, query: String) {
    // Each item is cast to Result2<*> before it is handled.
    flow { SearchSuggestionsCollector(viewModel.productUseCase.searchUseCase.apiClient, query).collect(this) }
        .collect { SearchEventLambda(viewModel).invoke(it as Result2<*>) }
}
