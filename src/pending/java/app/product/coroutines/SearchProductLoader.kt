/*
 * Loads products for one model's sku together with a list of brand names and a page size, then
 * collects each emitted result. The call starts on collection, and a newer emission cancels the
 * handling of the previous one.
 */
package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Loads search products and collects them into the view state.
 */
internal class SearchProductLoader(
    private val viewModel: SearchProductListViewModel,
    private val upstreamValue: ProductModel,
    private val upstreamFlow: List<String>,
    private val flowCollector: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads products and collects them into the view state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The Int page size is widened to Double, so 20 is sent as 20.0.
        viewModel.productUseCase.productListUseCase
            .loadProducts(
                sku = upstreamValue.sku.orEmpty(),
                brand = upstreamValue.sku.orEmpty(),
                brandList = upstreamFlow,
                pageSize = flowCollector.toDouble(),
            )
            .onStart { SearchRefreshLambda(viewModel) }
            .collectLatest {
                // Each emitted value is passed, together with the model and page size, into a new
                // SearchProductUpdateLambda.
                SearchProductUpdateLambda(viewModel, upstreamValue, flowCollector, it)
            }
    }
}
