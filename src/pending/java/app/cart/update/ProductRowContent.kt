/*
 * Fills a lazy list with one item per entry in products, null entries included. The content type
 * comes from a ListItemBuilder over the same list, and each item is drawn by a ProductRowRenderer
 * in kind 0, which gets the state, width, click sink and host.
 */
package app.cart.update

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.model.ProductModel
import app.ui.host.ScreenHost
import app.brand.ListItemBuilder

internal class ProductRowContent(
    private val products: List<ProductModel?>,
    private val state: ProductDetailsUiState,
    private val maxWidth: Int,
    private val onClick: (CartEvent) -> Unit,
    private val host: ScreenHost,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The key is null, so items are keyed by position and item state follows the index rather
        // than the product.
        scope.items(
            products.size,
            null,
            ListItemBuilder(products, 19),
            composableLambdaInstance(
                -632812321,
                true,
                ProductRowRenderer(products, state, maxWidth, onClick, host, 0)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
