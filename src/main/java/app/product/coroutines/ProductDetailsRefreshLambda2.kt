/*
 * Sets the view model's loading flag when invoked as a flow start action; the collector it
 * receives is not used.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for a ProductDetailsViewModel flow: `{ viewModel.setLoadingFlag() }`.
 */
class ProductDetailsRefreshLambda2(private val viewModel: ProductDetailsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        viewModel.setLoadingFlag()
    }
}
