/*
 * Holds the state for a brand list screen that users narrow with an initial-letter bar and a
 * prefix search. On creation it loads the brands into allBrands and builds an A–Z plus "#" letter
 * bar from the names' first characters. Every later filter change recomputes the list from that
 * cached list, with no reload. Letter and search actions both end in filterBrands, and callers
 * pass it the current letter and query taken from uiState.
 */
package com.dralavel.product.presentation.viewmodel

import datastore.DataStoreRepository
import app.catalog.model.AlphabetFilterItem
import app.catalog.model.BrandListModel
import app.data.repository.ProductUseCase
import app.ui.feedback.BaseViewModel
import status.LoadStatus
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import obvavan.BrandItemClick
import obvavan.ChangeAlphabetFilter
import obvavan.NavigateToBrandListScreen
import obvavan.SearchFilter
import obvavan.ObvaVanAction
import obvavan.ObvaVanUiState

class ObvaVanViewModel(
    dataStoreRepository: DataStoreRepository,
    internal val productUseCase: ProductUseCase
) : BaseViewModel<ObvaVanUiState, ObvaVanAction, Any>(
    ObvaVanUiState(
        LoadStatus.Idle,
        false,
        "#",
        TextFieldValue(),
        emptyList(),
        emptyList(),
        emptyList()
    )
) {

    init {
        viewModelScope.launch {

            allBrands = productUseCase.getBrandList()
            val groupedBrands = allBrands.groupBy {
                // Null or empty names fall into the '?' group, which enables the "#" button. A
                // name starting with a digit or a non-Latin letter gets its own key, and no A–Z
                // button checks that key.
                it.name.orEmpty().firstOrNull()?.uppercaseChar() ?: '?'
            }
            val alphabets = ('A'..'Z').map { char ->
                val isEnabled = groupedBrands.containsKey(char)
                AlphabetFilterItem(
                    alphabet = char.toString(),
                    isEnabled = isEnabled,
                    isSelected = char.toString() == uiState.value.filterAlphabet
                )
            } + listOf(
                AlphabetFilterItem(
                    alphabet = "#",
                    isEnabled = groupedBrands.containsKey('?'),
                    isSelected = "#" == uiState.value.filterAlphabet
                )
            )

            uiState.update {
                it.copy(
                    brandsList = allBrands,
                    alphabetList = alphabets,
                    contentViewState = LoadStatus.Loaded
                )
            }

            // The initial letter is "#" and the query is empty, and every name starts with "", so
            // the first pass shows all loaded brands.
            filterBrands(uiState.value.filterAlphabet, uiState.value.queryFieldValue.text)
        }
    }

    internal var allBrands: List<BrandListModel> = emptyList()

    /**
     * Filters the full cached allBrands rather than the list currently shown, so a filter can both
     * narrow and widen. While allBrands is still empty, the result is empty.
     */
    fun filterBrands(alphabet: String, query: String) {
        val filteredBrands = allBrands.filter { brand ->
            val name = brand.name ?: ""
            // "#" matches brands of any initial letter
            val matchesAlphabet = if (alphabet == "#") {
                // Only the query matters here. For example, query "ap" keeps both "Apple" and
                // "apex".
                name.startsWith(query, ignoreCase = true)
            } else {
                // The letter must match the name's first character ignoring case, and the query
                // match ignores case too. For example, "A" matches "apple".
                name.firstOrNull()?.uppercaseChar()?.toString() == alphabet && name.startsWith(
                    query,
                    ignoreCase = true
                )
            }

            matchesAlphabet
        }

        uiState.update {

            it.copy(brandsList = filteredBrands)
        }
    }

    override fun handleIntent(intent: ObvaVanAction) {
        when (intent) {
            is ChangeAlphabetFilter -> {
                val alphabet = intent.alphabet
                // Marks only the chosen letter as selected, so picking "B" clears the earlier "#"
                // highlight.
                val alphabetList = uiState.value.alphabetList.map { item -> item.copy(isSelected = item.alphabet == alphabet) }
                uiState.update {
                    it.copy(filterAlphabet = alphabet,
                        alphabetList = alphabetList)
                }
                filterBrands(alphabet, uiState.value.queryFieldValue.text)
            }

            is SearchFilter -> {
                val query = intent.query
                val filterList = allBrands.filter { brand ->
                    brand.name?.startsWith(query.text, ignoreCase = true) ?: false
                }
                // The query is stored so later letter changes reuse it. The brandsList set here is
                // replaced by the filterBrands call below, which also applies the letter. For
                // example, letter "A" with query "b" shows nothing.
                uiState.update { it.copy(queryFieldValue = query, brandsList = filterList) }
                filterBrands(uiState.value.filterAlphabet, query.text)
            }

            is BrandItemClick -> {
                // Wraps the clicked brand's model in NavigateToBrandListScreen and hands it to
                // sendRequest, leaving uiState unchanged.
                sendRequest(NavigateToBrandListScreen(intent.brandListModel))
            }
        }
    }

}
