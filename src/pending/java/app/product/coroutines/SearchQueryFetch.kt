package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun searchQueryFetch(model: SearchViewModel, query: String) {
    // Each newer search emission cancels the collect step still running for the previous one.
    model.productUseCase.searchUseCase.search(query)
        .onStart { searchQueryFetchOnStart(this) }
        .collectLatest { searchQueryFetchCollect(it) }
}
