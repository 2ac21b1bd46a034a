package app.product.coroutines

import kotlinx.coroutines.CoroutineScope
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun SearchViewModel.searchLoader() {
    // collectLatest drops an unfinished page update when the store emits a newer page.
    dataStoreRepository.buildFlow().collectLatest { page ->
        searchPageUpdater(page)
    }
}

/** Keeps the search screen's cart count in step with the stored one. */
class SearchLoader(private val viewModel: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.searchLoader()
}
