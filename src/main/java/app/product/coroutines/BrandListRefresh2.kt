/*
 * Delegates to the view model's collectBrandProducts, adding no steps of its own.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel

suspend fun brandListRefresh2(model: BrandListViewModel) {
    model.collectBrandProducts()
}
