/*
 * Runs two view model steps in order: resolveQuery produces the query that loadProducts then uses
 * for the same view model.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel

/** Sorgu çözme + ürün listeleme */
internal class ProductListLoad(private val viewModel: ProductListViewModel) {

    suspend operator fun invoke() {
        val localQuery = ProductListViewModel.resolveQuery(viewModel)
        ProductListViewModel.loadProducts(viewModel, localQuery)
    }

}
