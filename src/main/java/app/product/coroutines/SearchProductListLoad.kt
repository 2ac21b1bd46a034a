/*
 * Starts a product search on the view model, passing an empty list as the argument.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel

/** Filtresiz arama: searchProducts(null) çağrısı. */
internal class SearchProductListLoad(private val viewModel: SearchProductListViewModel) {

    suspend operator fun invoke() {
        viewModel.searchProducts(emptyList())
    }

}
