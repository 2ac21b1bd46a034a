/*
 * Two composable slot bodies: a lazy-list item that renders AppScreens.ServiceContent, and a
 * column card body that draws nothing.
 */
package app.cart2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.screens.AppScreens

@Composable
fun ServiceContentItem(scope: LazyItemScope) {
    AppScreens.ServiceContent()
}

// Card content that draws nothing
@Composable
fun EmptyCardContent(scope: ColumnScope) {
}
