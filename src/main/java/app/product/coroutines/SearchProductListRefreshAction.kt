/*
 * Shows the search product list's loading state; it takes the flow collector so it can run from an
 * onStart block, and emits nothing.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchProductListRefreshAction(
    private val viewModel: SearchProductListViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.showLoading()
    }
}
