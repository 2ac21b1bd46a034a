/*
 * Shows the price slider with the stored selection, falling back to the computed bounds, and
 * reports each new range as SetPriceMinMaxValue.
 */
package app.plp.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun PriceSliderItem(
    viewState: ProductsFilterUiState,
    priceRangeFirst: Float,
    priceRangeSecond: Float,
    onFilterChanged: (FilterIntent) -> Unit,
) {
    // a stored value of 0 means nothing was selected yet
    val minSelected =
        if (viewState.minSelectedValue ==
            0f
        ) {
            // For example, bounds 10..120 with a stored min of 0 and a stored max of 80 show
            // 10..80.
            priceRangeFirst
        } else {
            viewState.minSelectedValue
        }
    val maxSelected =
        if (viewState.maxSelectedValue ==
            0f
        ) {
            priceRangeSecond
        } else {
            viewState.maxSelectedValue
        }
    val valueMapped = minSelected..maxSelected

    // remember keyed on the callback keeps the same lambda across recompositions until the
    // callback changes.
    val onFilterChanged1 =
        remember(onFilterChanged) {
            { value: ClosedFloatingPointRange<Float> ->
                onFilterChanged(SetPriceMinMaxValue(value.start, value.endInclusive))
            }
        }
    PriceSlider(
        priceRange = valueMapped,
        onValueChanged = onFilterChanged1,
        defaultValues = priceRangeFirst..priceRangeSecond,
    )
}
