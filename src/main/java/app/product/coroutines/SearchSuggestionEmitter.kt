package app.product.coroutines

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue
import com.dralavel.product.presentation.viewmodel.searchEvents
import com.dralavel.product.presentation.viewmodel.SearchViewModel

suspend fun SearchViewModel.emitSearchSuggestion(suggestion: TextFieldValue) {
    // Only the text is emitted, not the whole TextFieldValue.
    searchEvents.emit(suggestion.content.text)
}

private val TextFieldValue.content get() = annotatedString

/** Hands the typed query on to the debounced suggestion search. */
class SearchSuggestionEmitter(
    private val viewModel: SearchViewModel,
    private val query: TextFieldValue,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitSearchSuggestion(query)
}
