/*
 * Immutable state snapshot passed into the grid lambdas, which read its load status, query text,
 * alphabet items and brandsList; a change means a new copy.
 */
package obvavan

import androidx.compose.ui.text.input.TextFieldValue
import app.catalog.model.AlphabetFilterItem
import app.catalog.model.BrandListModel
import status.LoadStatus

data class ObvaVanUiState(
    val contentViewState: LoadStatus,
    val loading: Boolean,
    val filterAlphabet: String,
    val queryFieldValue: TextFieldValue,
    val alphabetList: List<AlphabetFilterItem>,
    val brandList: List<BrandListModel>,
    val brandsList: List<BrandListModel>
)
