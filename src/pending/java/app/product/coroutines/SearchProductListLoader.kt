/*
 * Runs the wish-list use case for the product's cart item and requested size, showing loading
 * first. Each result goes to searchProductListResultCollector, which confirms that size on success
 * or rolls it back on error.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import app.model.ProductModel

private suspend fun SearchProductListViewModel.searchProductListLoader(
    model: ProductModel,
    size: Int,
) {
    productUseCase.wishListUseCase.execute(
        model.cartItemId,
        size,
        null
    ).onStart {
        showLoading()
    }.collectLatest {
        searchProductListResultCollector(model, size, it)
    }
}
