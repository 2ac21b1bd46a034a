/*
 * Picks one of two view model calls using the case index fixed at construction; the collector and
 * the throwable are not read.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.SearchProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Failure/completion handler for SearchProductListViewModel flows:
 *   case 2 → viewModel.resetState()
 *   else   → viewModel.setLoading(false)
 */
class SearchProductListRetryLambda(
    private val viewModel: SearchProductListViewModel,
    private val caseIndex: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, ex: Throwable) {
        when (caseIndex) {
            // Only index 2 resets the state; every other value, negatives included, just clears
            // the loading flag.
            2 -> viewModel.resetState()
            else -> viewModel.setLoading(false)
        }
    }
}
