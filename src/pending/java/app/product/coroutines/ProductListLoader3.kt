/*
 * Loads products with no page and the view model's current query.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel

internal suspend fun productListLoader3(viewModel: ProductListViewModel) {
	viewModel.loadProducts(page = null, query = viewModel.currentQuery)
}
