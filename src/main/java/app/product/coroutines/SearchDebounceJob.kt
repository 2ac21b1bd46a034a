/*
 * Collects search events only after input has paused for 100 ms and passes each surviving event to
 * SearchResultCollector2.
 */
package app.product.coroutines

import kotlinx.coroutines.CoroutineScope
import com.dralavel.product.presentation.viewmodel.searchEvents
import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.debounce

internal suspend fun searchDebounceJob (model: SearchViewModel)= model.searchEvents.debounce(100L)
    .collect(SearchResultCollector2(model, 1))

/**
 * Lets the debounce job be invoked as a suspend function of a CoroutineScope; the scope argument
 * is never read.
 */
class SearchDebounceJob(private val model: SearchViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchDebounceJob(model)
}
