/*
 * Asks the view model for a brand page, passing null for both arguments.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.BrandListViewModel

suspend fun brandListLoad2(model: BrandListViewModel) {
    model.loadBrandPage(null, null)
}
