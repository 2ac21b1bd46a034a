/*
 * A lazy list item that adds a full-width 4 dp gap. The values column places it right under the
 * sticky search header.
 */
package app.plp.filter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    // Spacer
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(4.dp),
    )
}
