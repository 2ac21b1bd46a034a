/*
 * Passes the given list straight to the view model's searchProducts.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

private suspend fun SearchProductListViewModel.searchProductListAppender(list: ArrayList<Any>) {
    searchProducts(list)
}
