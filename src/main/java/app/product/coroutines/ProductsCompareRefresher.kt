/*
 * Suspending extension whose only step starts loading on the products compare view model.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel

private suspend fun ProductsCompareViewModel.productsCompareRefresher() {
    startLoading()
}
