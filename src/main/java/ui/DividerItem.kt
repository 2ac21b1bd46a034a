/*
 * Draws a full-width, 4 dp horizontal divider in the app's divider color, for use as one item of a
 * lazy list.
 */
package ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.AppColors

internal object DividerItem {
    @Composable
    fun LazyItemScope.Content() {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 4.dp,
            color = AppColors.dividerColor
        )
    }
}
