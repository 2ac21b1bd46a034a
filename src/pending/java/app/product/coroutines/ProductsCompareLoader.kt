/*
 * Executes the add-to-wish-list use case for one index, wraps its flow in a FlowMapper with a
 * ProductsCompareRefresher, and feeds results to a ProductsCompareEventJob.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import flow.FlowMapper
import kotlinx.coroutines.flow.collectLatest

/**
 * index goes unchanged to execute, and no range check happens here.
 */
class ProductsCompareLoader(private val viewModel: ProductsCompareViewModel, private val index: Int) {
    suspend fun run() {
        // collectLatest cancels an event job still running when a newer mapped value arrives.
        FlowMapper(
            ProductsCompareRefresher(viewModel),
            viewModel.productUseCase.addToWishList.execute(index)
        ).collectLatest(
            ProductsCompareEventJob(viewModel)
        )
    }
}
