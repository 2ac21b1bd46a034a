/*
 * Renders a selectable list of arbitrary items. It scrolls once to a preselected row and can
 * optionally frame the list in a rounded surface. The title, items, selection, per-row renderer,
 * selection callback and the caller's list-state holder all go unchanged into
 * CartLazyColumnContent, which becomes the content of UiHelpers.SelectableList.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.util.UiHelpers
import app.cart2.CartLazyColumnContent

class ItemListContent(
    private val selectedIndex: Int,
    private val title: String,
    private val items: List<Any>,
    private val itemContent: @Composable (Any?, Boolean, Boolean, () -> Unit) -> Unit,
    private val onItemSelected: (Int, Any) -> Unit,
    private val listState: MutableState<LazyListState?>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 draws the bare list; every other value wraps the same list in a Surface whose
        // corners are rounded by 12 percent.
        when(kind){
            0 -> Content0()
            else -> Surface(
                shape = RoundedCornerShape(12)) { Content0() }
        }

    }

    @Composable
    private fun Content0() {
        // This remembered state drives scrolling, while the listState field is only passed through
        // to CartLazyColumnContent.
        val lazyListState = rememberLazyListState()
        // Any index below zero means nothing is selected, so no scroll happens.
        if (selectedIndex > -1) {
            // The key is constant, so the scroll runs only when this first enters composition; a
            // later change of selectedIndex does not scroll again.
            LaunchedEffect("ScrollToSelected") {
                lazyListState.scrollToItem(selectedIndex)
            }
        }
        UiHelpers.SelectableList(
            modifier = Modifier.fillMaxWidth(1.0f),
            listState = lazyListState,
            items = CartLazyColumnContent(
                title,
                items,
                selectedIndex,
                itemContent,
                onItemSelected,
                listState,
            ),
        )
    }
}
