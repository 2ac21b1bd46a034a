package app.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import compare.SearchProductListUiState
import productlist.RemoveFromCompare

// The names the compare bar (AnimatedSectionContent) calls: its two buttons' intents, its loading flag and the
// row of chosen products.

/** Clear empties the compare list (the list view model's intent). */
typealias ClearCompare = productlist.ClearCompareList

/** Compare opens the compare page with the chosen products. */
typealias CompareProducts = CompareNowClicked

val ProductListUiState.isLoading: Boolean get() = compareLoading

val SearchProductListUiState.isLoading: Boolean get() = compareLoading

/** The chosen products; a product's remove mark takes it out (the list's compare toggle). */
fun LazyListScope.selectedProductItems(model: ProductListUiState, index: Int, onAction: (Any) -> Unit) {
    items(model.compareList) { product -> SelectedCompareItem(product.image, product.name) { onAction(AddToCompareList(product)) } }
}

fun LazyListScope.selectedProductItems(model: SearchProductListUiState, index: Int, onAction: (Any) -> Unit) {
    items(model.compareList) { item -> SelectedCompareItem(item.image, item.title) { onAction(RemoveFromCompare(item)) } }
}

@Composable
private fun SelectedCompareItem(image: String?, name: String, onRemove: () -> Unit) {
    Box(Modifier.width(96.dp).testTag("compare_item")) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            AsyncImage(model = image, contentDescription = name, modifier = Modifier.size(56.dp))
            Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
        IconButton(onClick = onRemove, modifier = Modifier.align(Alignment.TopEnd).size(24.dp).testTag("compare_item_remove")) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
