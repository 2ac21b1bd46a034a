/*
 * Lays composable children out in one row that scrolls sideways once they are wider than the space
 * given.
 */
package list

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Items side by side, scrolled sideways when they don't fit. */
@Composable
fun HorizontalList(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // rememberScrollState keeps the scroll offset across recompositions; spacedBy puts 8 dp only
    // between neighbours, none at the row's ends.
    Row(modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp), content = content)
}
