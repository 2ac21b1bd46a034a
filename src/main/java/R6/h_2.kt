package R6

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** The R8 name under which app/ui4/ItemMapper.kt calls the lazy grid's GridItemSpan(currentLineSpan) (k). */
object h_2 {
    fun k(currentLineSpan: Int): GridItemSpan = GridItemSpan(currentLineSpan)
}
