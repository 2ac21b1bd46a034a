package app.product.coroutines

import app.catalog.model.FilterAttributeModel
import app.common.flow.FlowMapper
import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.BrandListViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches the products of a brand with the applied filters; a missing sku is sent as an empty string.
 */
suspend fun BrandListViewModel.BrandListLoader2(brand: ProductModel, appliedFilter: MutableList<List<FilterAttributeModel>?>, pageSize: Int) {
    // The sku goes into both of the first two arguments. A null sku becomes an empty string.
    // pageSize is sent as a Double, so 20 becomes 20.0.
    FlowMapper(
        { Amount3() },
        productUseCase.brandRepository.fetchProducts(
            brand.sku.orEmpty(),
            brand.sku.orEmpty(),
            appliedFilter,
            pageSize.toDouble()
        )
    ).collectLatest { BrandListErrorHandler(brand, pageSize, it) }
}
