/*
 * Builds a cold flow from SearchScreenInfoEmitter over the search use case's repository and hands
 * each result to SearchStateUpdater. Because collection uses collectLatest, a newer result cancels
 * an update still running for an older one.
 */
package app.product.coroutines

import app.checkout.result.Result2
import app.catalog2.searchUseCase
import com.dralavel.product.presentation.viewmodel.useCases
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import repository.SearchScreenInfoEmitter

internal suspend fun SearchFlowLoader(viewModel: SearchViewModel) {
    val repository = viewModel.useCases.searchUseCase.repository
    val searchScreenInfoFlow = flow(SearchScreenInfoEmitter(repository))
    // Each emitted value must be a Result2; anything else throws ClassCastException here.
    searchScreenInfoFlow.collectLatest { SearchStateUpdater(it as Result2<*>, viewModel = viewModel) }
}
