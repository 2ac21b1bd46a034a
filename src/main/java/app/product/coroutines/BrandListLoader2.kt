package app.product.coroutines

import app.catalog2.addToCartFlow
import app.checkout.result.Result2
import app.domain.enums.CustomizableOptionInput
import app.model.CartDetailsModel
import kotlinx.coroutines.flow.onStart
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches the products of a brand with the applied filters; a missing sku is sent as an empty string.
 */
suspend fun BrandListViewModel.BrandListLoader2(brand: ProductModel, appliedFilter: List<CustomizableOptionInput?>, pageSize: Int) {
    // The sku goes into both of the first two arguments. A null sku becomes an empty string.
    // pageSize is sent as a Double, so 20 becomes 20.0.
    productUseCase.addToCart.addToCartFlow(
            brand.sku.orEmpty(),
            brand.sku.orEmpty(),
            appliedFilter,
            pageSize.toDouble()
        )
        .onStart { showLoading() }
        .collectLatest { BrandListResultHandler(this@BrandListLoader2, brand, pageSize)(it as Result2<CartDetailsModel>) }
}
