package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel

suspend fun SearchViewModel.emitSearchSuggestion(suggestion: TextValue) {
    // Only the text is emitted, not the whole TextValue.
    searchEvents.emit(suggestion.content.text)
}
