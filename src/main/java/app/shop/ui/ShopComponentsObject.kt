package app.shop.ui

import androidx.compose.runtime.Composable

/**
 * ShopComponents' composables under the name that their callers write (ShopComponents.X), as the
 * compiled code's facade held them.
 */
object ShopComponents {
    @Composable
    fun LoadingSkeleton() = app.shop.ui.LoadingSkeleton()
}
