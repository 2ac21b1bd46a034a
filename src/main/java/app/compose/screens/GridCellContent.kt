package app.compose.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/** A lazy grid cell's content, as GridItemContent gives it (a class can't take `@Composable LazyGridItemScope.(Int) -> Unit` as its type). */
fun interface GridCellContent {
    @Composable
    fun invoke(items: LazyGridItemScope, index: Int)
}
