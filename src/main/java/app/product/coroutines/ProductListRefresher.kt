package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel

/**
 * Shows the loading state of the product list.
 */
suspend fun ProductListViewModel.ProductListRefresher() {
            // Only switches the loading state on; nothing is fetched here.
            showLoading()
}
