package J

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** Compose's ColumnScope instance: c gives a child the column's remaining height (weight 1). */
object A_2 : ColumnScope by (Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope) {
    fun c(modifier: Modifier): Modifier = modifier.weight(1f, true)
}
