/*
 * Shows the search screen's loading state; it takes a flow collector so it can serve as an onStart
 * hook, and emits nothing.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchViewModel
import kotlinx.coroutines.flow.FlowCollector

class SearchRetryAction(
    private val viewModel: SearchViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.showLoading()
    }
}
