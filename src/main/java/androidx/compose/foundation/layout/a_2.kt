package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Stand-in: foundation-layout's padding modifiers under the R8 names the first commit's files call (a_2.m;
// ../shared/notes/libs.md).
object a_2 {
    /** padding(all) in dp (written 12 or 16f by the callers). */
    @JvmStatic
    fun m(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)
}
