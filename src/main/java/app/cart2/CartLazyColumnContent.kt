package app.cart2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * ItemListContent's list (the name it calls): the title, then each item through [itemContent] (enabled, selected when
 * its index is [selectedIndex]); a tap hands the item's index and the item to [onItemSelected].
 */
fun CartLazyColumnContent(
    title: String,
    items: List<Any>,
    selectedIndex: Int,
    itemContent: @Composable (Any?, Boolean, Boolean, () -> Unit) -> Unit,
    onItemSelected: (Int, Any) -> Unit,
    listState: MutableState<LazyListState?>,
): LazyListScope.() -> Unit = {
    item { Text(title) }
    itemsIndexed(items) { index, item -> itemContent(item, true, index == selectedIndex) { onItemSelected(index, item) } }
}
