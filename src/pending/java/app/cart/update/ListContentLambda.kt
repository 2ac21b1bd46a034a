/*
 * Composable callable that stores a product image dialog's inputs and passes them, unchanged and
 * in order, to ViewHelper.ProductImageDialog on each call. Because it captures a snapshot, the
 * values shown are those given at construction time.
 */
package app.cart.update

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.model.PagerConfig
import app.view.ViewHelper

class ListContentLambda(
    private val items: List<*>,
    private val listState: PagerConfig,
    private val selectedIndex: Int,
    private val fraction: Float,
    private val colors: PaddingValues,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        ViewHelper.ProductImageDialog(
            items,
            listState,
            selectedIndex,
            fraction,
            colors,
            onClick
        )
    }
}
