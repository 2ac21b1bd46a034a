/*
 * Searches products through the view model's product API using the chosen product's sku, the brand
 * list and a price ceiling. It then collects each emitted result, telling FlowError apart from
 * FlowSuccess without acting on either.
 */
package app.product.coroutines

import app.catalog2.productApi
import app.catalog2.searchProducts
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import kotlin.Any as CategoryListModel
import app.model.ProductModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * A null sku becomes an empty string for both sortBy and sortOrder, and priceMax is widened to a
 * Double, so 250 becomes 250.0.
 */
suspend fun SearchWithFiltersJob(viewModel: com.dralavel.product.presentation.viewmodel.SearchViewModel, selectedCategory: ProductModel, selectedBrand: List<CategoryListModel>, priceMax: Int) =
    viewModel.productUseCase.productApi.searchProducts(
        sortBy = selectedCategory.sku ?: "",
        sortOrder = selectedCategory.sku ?: "",
        brand = selectedBrand,
        priceMax = priceMax.toDouble()
    ).onStart { }.collectLatest { result ->
        when (result) {
            is FlowError -> {}
            is FlowSuccess<*> -> {}
        }
    }
