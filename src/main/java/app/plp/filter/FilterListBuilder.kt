/*
 * Fills one column of the filter screen as a lazy list content lambda, chosen by kind: 0 lists
 * every filter group, and any other value lists what belongs to the selected group. For a group
 * whose code is "price", it derives a minimum and maximum from the group's values, reports them as
 * SetPriceMinMaxTotalValue and hands them to PriceSliderItem as the slider's full range. For other
 * groups it shows a sticky search header, a spacer and the matching values. In both value cases
 * the values are first narrowed by the search text, so the price bounds also follow the current
 * query.
 */
package app.plp.filter

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import app.catalog.model.FilterModel
import app.brand.DeliveryTrackingContent
import app.brand.ListItemBuilder

class FilterListBuilder(
    private val viewState: ProductsFilterUiState,
    private val onFilterChanged: (FilterIntent) -> Unit,
    private val kind: Int,
) : Function1<LazyListScope, Unit> {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(p1: LazyListScope) {
        val payload = p1
        if (kind == 0) {
            // A null filter list yields zero rows rather than failing.
            val filters = viewState.filters ?: emptyList()
            payload.items(
                filters.size,
                null,
                ListItemBuilder(filters, 16),
            ) { index ->
                DeliveryTrackingContent(filters, viewState, onFilterChanged, index)
            }
        } else {
            // check if it is price slider
            val selected = viewState.selectedFilterByItem
            val isPriceSlider = selected?.code == "price"
            val filters = viewState.filters
            if (isPriceSlider) {
                val source = filters?.firstOrNull { it2 -> it2.code == selected?.code }?.filterList
                // Keeps the values whose label contains the query, ignoring case. A blank query
                // keeps all of them, and a missing group gives an empty list.
                val filterItems: List<FilterModel> =
                    source?.filter { data -> // search
                        viewState.queryFieldValue.text.isBlank() ||
                            data.label.contains(viewState.queryFieldValue.text, ignoreCase = true)
                    } ?: emptyList()
                // Both limits start inverted so the first parsed value replaces them. If nothing
                // is read, no bounds are reported and no slider is shown.
                var minLimit = Float.MAX_VALUE
                var maxLimit = -Float.MAX_VALUE
                // Only the first value decides the format. For example, "10_50" and "30_120" give
                // 10 and 120, and a later value without "_" counts as both its own min and max.
                if (filterItems.firstOrNull()?.value?.contains("_") == true) {
                    // handle price with split "_"
                    filterItems.forEach { item ->
                        val multiValues =
                            item.value.split("_").map {
                                // An unreadable part counts as 0, so "abc_50" pulls the minimum
                                // down to 0.
                                it.toFloatOrNull() ?: 0f
                            }
                        val currentMin = multiValues[0]
                        val currentMax = multiValues.getOrElse(1) { currentMin }
                        if (currentMin < minLimit) minLimit = currentMin
                        if (currentMax > maxLimit) maxLimit = currentMax
                    }
                } else {
                    filterItems.forEach { item ->
                        item.value.toFloatOrNull()?.let { price ->
                            if (price < minLimit) minLimit = price
                            // In this branch unreadable values are skipped instead. A single value
                            // such as "40" gives the range 40..40, which still passes the check
                            // below.
                            if (price > maxLimit) maxLimit = price
                        }
                    }
                }
                // report the computed price bounds
                if (minLimit <= maxLimit) {
                    // The bounds are reported through onFilterChanged when they change, then
                    // given to the slider as its full range.
                    val sliderMin = minLimit
                    val sliderMax = maxLimit
                    payload.item {
                        // Keyed on both bounds, so the report runs when the item enters
                        // composition and then again only when a bound changes, not on every
                        // recomposition.
                        LaunchedEffect(sliderMin, sliderMax) {
                            onFilterChanged(
                                SetPriceMinMaxTotalValue(
                                    minSelectedValue = sliderMin,
                                    maxSelectedValue = sliderMax,
                                ),
                            )
                        }
                        PriceSliderItem(viewState, sliderMin, sliderMax, onFilterChanged)
                    }
                }
            } else {
                // stickyHeader is the experimental API that the opt-in above covers. The header
                // stays pinned while the values scroll under it.
                payload.stickyHeader {
                    FilterSearchHeader(viewState, onFilterChanged)
                }
                payload.item(content = SpacerItemContent)
                val source = filters?.firstOrNull { it2 -> it2.code == selected?.code }?.filterList
                val filterItems: List<FilterModel> =
                    source?.filter { data -> // search
                        viewState.queryFieldValue.text.isBlank() ||
                            data.label.contains(viewState.queryFieldValue.text, ignoreCase = true)
                    } ?: emptyList()
                payload.items(
                    filterItems.size,
                    null,
                    ListItemBuilder(filterItems, 17),
                ) { index ->
                    DeliveryTrackingContent(filterItems, onFilterChanged, index)
                }
            }
        }
    }
}
