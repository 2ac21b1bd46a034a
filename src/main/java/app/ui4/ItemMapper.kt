package app.ui4

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * The item argument is never read, so every input maps to the same GridItemSpan(2) result.
 */
object ItemMapper : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(item: LazyGridItemSpanScope) =
        GridItemSpan(2)
}
