package app.product.coroutines

import app.model.ProductModel
import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Loads a list of products and collects the results in the view state.
 */
internal class ProductListLoader7(
    private val viewModel: ProductListViewModel,
    private val upstreamValue: ProductModel,
    private val upstreamFlow: List<String>,
    private val flowCollector: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Loads a list of products and collects the results in the view state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The sku feeds both sku and brand; a null sku becomes "". The page size widens Int to
        // Double, e.g. 20 to 20.0. onStart refreshes before upstream collection, and collectLatest
        // cancels a stale update.
        viewModel.productUseCase.productListUseCase
            .loadProducts(
                sku = upstreamValue.sku.orEmpty(),
                brand = upstreamValue.sku.orEmpty(),
                brandList = upstreamFlow,
                pageSize = flowCollector.toDouble(),
            )
            .onStart(ProductListRefreshLambda2(viewModel))
            .collectLatest(ProductListUpdateLambda(viewModel, upstreamValue, flowCollector))
    }
}
