/*
 * Builds an order-status flow for the given list and hands each result to ExpressOrdersLambda.
 */
package app.home.presentation

import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import home.OrderStatusFlow
import kotlinx.coroutines.flow.collectLatest

class CollectListLambda(
    private val viewModel: HomeViewModel,
    private val list: List<*>
) {
    suspend fun collectList() {
        val flow = Ug.r0_2.l(Ug.r0_2.f(OrderStatusFlow(list, null)))
        // collectLatest cancels an unfinished apply when a newer result arrives.
        flow.collectLatest { ExpressOrdersLambda(viewModel).apply(it) }
    }
}
