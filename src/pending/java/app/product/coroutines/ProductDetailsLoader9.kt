/*
 * Requests details for a product, variant, selection list and quantity, and routes each result,
 * with the add-to-cart source, to productDetailsResultHandler3.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun productDetailsLoader9(
    viewModel: ProductDetailsViewModel,
    productId: String,
    variantId: String,
    selections: List<Any?>,
    quantity: Double,
    action: AddToCartSource
) {
    // onStart runs refreshState as collection begins, before any result arrives; collectLatest
    // cancels an unfinished handler when a newer result comes.
    viewModel.productUseCase.api.getProductDetails(
        productId = productId,
        variantId = variantId,
        selections = selections,
        quantity = quantity
    )
        .onStart { viewModel.refreshState() }
        .collectLatest { it -> productDetailsResultHandler3(it, viewModel, action) }
}
