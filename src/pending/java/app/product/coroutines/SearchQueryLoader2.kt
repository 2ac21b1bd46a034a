package app.product.coroutines

import app.catalog2.SearchSuggestionsCollector
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import T3.U0_2
import Ug.l
import Ug.r0_2

/**
 * query is passed unchanged to SearchSuggestionsCollector; empty queries are not filtered here.
 */
suspend fun SearchQueryLoader2(viewModel: SearchViewModel, query: String) {
    r0_2.h(
        U0_2(
            EmptySuspendLambda3(2),
            l(SearchSuggestionsCollector(viewModel.productUseCase.searchUseCase.apiClient, query), 3)
        ),
        SearchEventLambda(viewModel)
    )
}
