package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.collectLatest

private suspend fun SearchViewModel.searchLoader() {
    // collectLatest drops an unfinished page update when the store emits a newer page.
    dataStoreRepository.buildFlow().collectLatest { page ->
        searchPageUpdater(page)
    }
}
