/*
 * Lazy list item content that renders only a LoadingSkeleton.
 */
package app.cart.update

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose5.LoadingSkeleton

object LazyItemContent {
    @Composable
    fun LazyItemScope.Content() {
        LoadingSkeleton()
    }
}
