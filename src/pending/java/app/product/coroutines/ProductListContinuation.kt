/*
 * Calls loadProducts with two null arguments and returns its result.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel

private suspend fun ProductListViewModel.productListContinuation(): Any? {
    return loadProducts(null, null)
}
