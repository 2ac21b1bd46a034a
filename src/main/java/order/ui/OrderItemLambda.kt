/*
 * Lazy-list item content that only calls LoadingPlaceholder, whatever the item.
 */
package order.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.deliveryaddress.ui.LoadingPlaceholder

val OrderItemLambda: @Composable LazyItemScope.() -> Unit = {
    LoadingPlaceholder()
}
