/*
 * Shows the product list's loading state; it takes a flow collector so it fits an onStart block,
 * and emits nothing.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProductListRefreshAction(
    private val viewModel: ProductListViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.showLoading()
    }
}
