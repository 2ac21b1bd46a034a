/*
 * Sets the product list view model's loading flag to true, nothing more.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel

suspend fun ProductListRefresh2(viewModel: ProductListViewModel) {
    viewModel.setLoading(true)
}
