package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.debounce

/**
 * Waits for a 100 ms pause in search events, then passes on only the latest.
 */
internal suspend fun searchDebounceJob (model: SearchViewModel)= model.searchEvents.debounce(100L)
    .collect(SearchResultCollector2(model, 1))
