/*
 * Immutable snapshot of the filter screen: filter list, selected entry, load status, search text
 * and selected price range.
 */
package app.plp.filter

import androidx.compose.ui.text.input.TextFieldValue
import app.catalog.model.FilterByModel
import app.catalog.model.FilterModel
import status.LoadStatus

data class ProductsFilterUiState(
    val filters: List<FilterByModel>?,
    val selectedFilterByItem: FilterByModel?,
    val contentViewState: LoadStatus,
    val loading: Boolean,
    val queryFieldValue: TextFieldValue,
    val minSelectedValue : Float,
    val maxSelectedValue : Float
)
