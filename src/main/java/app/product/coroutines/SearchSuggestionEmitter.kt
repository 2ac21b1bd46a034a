package app.product.coroutines

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.input.TextFieldValue as TextValue
import com.dralavel.product.presentation.viewmodel.searchEvents
import com.dralavel.product.presentation.viewmodel.SearchViewModel

suspend fun SearchViewModel.emitSearchSuggestion(suggestion: TextValue) {
    // Only the text is emitted, not the whole TextValue.
    searchEvents.emit(suggestion.content.text)
}

private val TextValue.content get() = annotatedString

/** Hands the typed query on to the debounced suggestion search. */
class SearchSuggestionEmitter(
    private val viewModel: SearchViewModel,
    private val query: TextValue,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.emitSearchSuggestion(query)
}
