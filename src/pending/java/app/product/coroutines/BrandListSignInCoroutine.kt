/*
 * Runs the sign-in use case with the product's id and passes each emitted result to
 * FilterCollectCoroutine.
 */
package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel

private suspend fun BrandListViewModel.brandListSignInCoroutine(brandFilter: ProductModel) {
    productUseCase.signInUseCase
        .execute(brandFilter.id)
        .collect { FilterCollectCoroutine(it) }
}
