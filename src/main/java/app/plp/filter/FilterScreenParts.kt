package app.plp.filter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.price.formatAmount
import androidx.compose.material3.Button as FilledButton

// The filter screen's (CartScreen, PriceSliderItem, FilterListBuilder) parts under the names it calls.

/** The filter screen's intents: the view model's. */
typealias FilterIntent = PriceAction

/** The action bar's second button (and a retry): the choice applied (ApplyFilters). */
val TriggerDataRequest: PriceAction get() = ApplyFilters

/** The price range the values span, as the price list reports it (the view model's totals, which Clear goes back to). */
fun SetPriceMinMaxTotalValue(minSelectedValue: Float, maxSelectedValue: Float, unused: Unit = Unit): PriceAction =
    SetPriceMinMaxTotalValue(minSelectedValue, maxSelectedValue)

@Composable
fun LoadingIndicator(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** A message with its retry. */
@Composable
fun Button(modifier: Modifier, text: String, onClick: () -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) { TextButton(onClick = onClick) { Text(text) } }
}

/** The action bar's bordered button. */
@Composable
fun ActionButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier.testTag("products_filter_back")) { Text(text) }
}

/** The action bar's filled button. */
@Composable
fun FilledActionButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    FilledButton(onClick = onClick, modifier = modifier.testTag("products_filter_apply")) { Text(text) }
}

/** The price group's slider: the chosen range inside [defaultValues], its ends shown below. */
@Composable
fun PriceSlider(
    priceRange: ClosedFloatingPointRange<Float>,
    onValueChanged: (ClosedFloatingPointRange<Float>) -> Unit,
    defaultValues: ClosedFloatingPointRange<Float>,
) {
    Column(Modifier.padding(16.dp)) {
        RangeSlider(value = priceRange, onValueChange = onValueChanged, valueRange = defaultValues, modifier = Modifier.testTag("products_filter_price"))
        Row(Modifier.fillMaxWidth()) {
            Text(formatAmount(priceRange.start.toDouble()), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
            Text(formatAmount(priceRange.endInclusive.toDouble()), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The search field above a group's values: the values shown are those whose label holds its text. */
@Composable
fun FilterSearchHeader(viewState: ProductsFilterUiState, onFilterChanged: (FilterIntent) -> Unit) {
    OutlinedTextField(
        value = viewState.queryFieldValue,
        onValueChange = { onFilterChanged(Search(it)) },
        modifier = Modifier.fillMaxWidth().padding(8.dp).testTag("products_filter_search"),
        singleLine = true,
    )
}
