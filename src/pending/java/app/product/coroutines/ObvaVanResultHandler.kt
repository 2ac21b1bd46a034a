/*
 * Turns a brand list result into the brand screen's UI state. Success keeps the brands, builds an
 * A to Z letter filter that marks which letters start a brand name, appends a preselected "#"
 * entry and sets loading to success; an error is stored in the loading status.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ObvaVanViewModel
import app.checkout.result.Resource
import app.catalog.model.BrandListModel
import app.catalog.model.AlphabetFilterItem
import kotlinx.coroutines.flow.update

suspend fun ObvaVanResultHandler(resource: Resource<List<BrandListModel>>, viewModel: ObvaVanViewModel) {
    when (resource) {
        is Resource.Success -> {
            val data = resource.data
            // Empty and null names are skipped. Matching is case-sensitive,
            // so lowercase initials never mark a letter.
            val availableLetters = data.mapNotNull { it.name?.firstOrNull() }.toSet()

            // Example: names "Apple" and "bose" give hasContent true for A only; the list holds 27
            // items, the letters in order and then "#".
            val finalAlphabetList = (('A'..'Z').toSet()).map { letter ->
                AlphabetFilterItem(
                    letter = letter.toString(),
                    isSelected = false,
                    hasContent = availableLetters.contains(letter)
                )
            } + AlphabetFilterItem(
                letter = "#",
                isSelected = true,
                hasContent = true
            )
            viewModel.allBrands = data
            viewModel.uiState.update {
                it.copy(
                    loading = LoadStatus.Success,
                    alphabetList = finalAlphabetList,
                    brandsList = data
                )
            }
        }

        is Resource.Error -> viewModel.uiState.update {
            it.copy(loading = LoadStatus.Error(resource.error))
        }
    }
}
