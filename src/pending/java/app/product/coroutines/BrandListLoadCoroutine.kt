package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.map

/**
 * Products are fetched by brandFilter.cartItemId, while the handler receives the whole
 * brandFilter.
 */
private suspend fun BrandListViewModel.brandListLoadCoroutine(brandFilter: ProductModel) {
    productUseCase.brandUseCase
        .getBrandProducts(brandFilter.cartItemId)
        .map(BrandListLoadAction(this))
        .collect(BrandListFetchHandler(this, brandFilter))
}
