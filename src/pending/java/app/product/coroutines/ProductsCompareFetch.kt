/*
 * Fetches products for the brand, category and id list and forwards each emitted value, along with
 * the callback, to productsCompareFetchCollect. productsCompareFetchOnStart runs with the
 * collector before the first value. collectLatest cancels an unfinished handler once a newer value
 * arrives.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun productsCompareFetch(
    model: ProductsCompareViewModel,
    brandId: String,
    categoryId: String,
    productIds: List<Any?>,
    showDisabled: Double,
    callback: AddToCartSource
) {
    model.productUseCase.fetchProductsUseCase.fetchProducts(
        brandId,
        categoryId,
        productIds,
        showDisabled
    )
        .onStart { productsCompareFetchOnStart(model, this) }
        .collectLatest { productsCompareFetchCollect(it, model, callback) }
}
