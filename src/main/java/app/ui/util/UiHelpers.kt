package app.ui.util

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** List parts that the screens call as UiHelpers.<name>. */
object UiHelpers {
    /** A vertical list (Material's LazyColumn) of items, scrolled by listState. */
    @Composable
    fun SelectableList(modifier: Modifier = Modifier, listState: LazyListState = rememberLazyListState(), items: LazyListScope.() -> Unit) {
        LazyColumn(modifier = modifier, state = listState, content = items)
    }

    /** The same list, with the items given as builder. */
    @Composable
    fun SelectableList(modifier: Modifier = Modifier, builder: LazyListScope.() -> Unit) {
        LazyColumn(modifier = modifier, content = builder)
    }
}
