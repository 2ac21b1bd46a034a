/*
 * Chooses between two ProductListViewModel calls using a case index set at construction; the
 * collector and the throwable it receives are ignored.
 */
package app.product.coroutines

import com.dralavel.product.presentation.viewmodel.ProductListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Failure/completion handler for ProductListViewModel flows:
 *   case 2 → viewModel.resetState()
 *   else   → viewModel.setLoading(false)
 */
class ProductListRetryLambda(
    private val viewModel: ProductListViewModel,
    private val caseIndex: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, ex: Throwable) {
        when (caseIndex) {
            // Index 2 resets the state; every other index only turns the loading flag off.
            2 -> viewModel.resetState()
            else -> viewModel.setLoading(false)
        }
    }
}
