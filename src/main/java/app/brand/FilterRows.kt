package app.brand

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.catalog.model.FilterByModel
import app.catalog.model.FilterModel
import app.plp.filter.FilterByClicked
import app.plp.filter.FilterIntent
import app.plp.filter.FilterItemsChanged
import app.plp.filter.ProductsFilterUiState
import app.payment.CategoryComposables

// The filter screen's rows (FilterListBuilder's items).

/** A filter group in the left list (the catalog's FilterByModelSection), marked while it is the group shown; tapped, its values. */
@Composable
fun DeliveryTrackingContent(filters: List<FilterByModel>, viewState: ProductsFilterUiState, onFilterChanged: (FilterIntent) -> Unit, index: Int) {
    val group = filters[index]
    Box(Modifier.testTag("products_filter_group_${group.code}")) {
        CategoryComposables.FilterByModelSection(group, viewState.selectedFilterByItem?.code == group.code) { onFilterChanged(FilterByClicked(it)) }
    }
}

/** A value of the group shown: its check box and label (and how many products have it, when known); tapped, toggled. */
@Composable
fun DeliveryTrackingContent(filterItems: List<FilterModel>, onFilterChanged: (FilterIntent) -> Unit, index: Int) {
    val item = filterItems[index]
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onFilterChanged(FilterItemsChanged(item)) }.padding(horizontal = 8.dp).testTag("products_filter_value_${item.value}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = item.isSelected, onCheckedChange = { onFilterChanged(FilterItemsChanged(item)) })
        Text(if (item.count > 0) "${item.label} (${item.count})" else item.label, style = MaterialTheme.typography.bodyMedium)
    }
}
