/*
 * Calls startLoading on the compare view model; the second argument plays no part.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel

suspend fun productsCompareRefresh(model: ProductsCompareViewModel, bool: Any?) {
    model.startLoading()
}
