package L

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// The lazy grid's classes under the R8 names that app/ui4/ItemMapper.kt imports (L = foundation.lazy.grid,
// ../shared/notes/libs.md; pending app/ui/catalog/ItemFactory.kt casts to the same two).

/** The span lambda's receiver. */
typealias A_2 = LazyGridItemSpanScope

/** A grid item's span. */
typealias b_2 = GridItemSpan
