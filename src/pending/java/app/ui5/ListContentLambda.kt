/*
 * Sends one item list and one click callback to one of four list composables, chosen by an
 * integer.
 */
package app.ui5

import androidx.compose.runtime.Composable
import app.shop.ui.ShopComponents
import app.ui.list.ListViews
import com.bumptech.glide.d_2

// kind selects which list composable shows the items
@Composable
fun ListContent(kind: Int, items: List<Any?>, onItemClick: (Any?) -> Unit) {
    // For example, kind 2 shows ListViews.ItemPicker, while any value outside 0 to 2, such as -1
    // or 7, falls through to ShopComponents.ItemSelector.
    when (kind) {
        0 -> d_2.M(items, onItemClick)
        1 -> ListViews.ItemList(items, onItemClick)
        2 -> ListViews.ItemPicker(items, onItemClick)
        else -> ShopComponents.ItemSelector(items, onItemClick)
    }
}
