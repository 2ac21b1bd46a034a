package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import repository.SearchScreenInfoEmitter

internal suspend fun SearchFlowLoader(viewModel: SearchViewModel) {
    val repository = viewModel.useCases.searchUseCase.repository
    val searchScreenInfoFlow = flow(SearchScreenInfoEmitter(repository))
    // collectLatest cancels an unfinished state update when a newer result arrives, so only the
    // latest one is applied.
    T3.U0_2(
        SearchEmptyResultCollector(viewModel),
        searchScreenInfoFlow,
    ).collectLatest { SearchStateUpdater(it, viewModel = viewModel) }
}
