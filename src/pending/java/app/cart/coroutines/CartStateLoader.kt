/*
 * Builds a flow from a FetchSectionsCollector over the order use case, wraps it in a FlowMapper
 * with a NoopSuspendLambda, and collects it into CartPriceUpdateHandler.
 */
package app.cart.coroutines

import app.fetch.FetchSectionsCollector
import app.flow.FlowBuilder
import app.flow.FlowUtils
import app.mapper.FlowMapper
import com.dralavel.cart.presentation.viewmodel.CartViewModel

suspend fun loadCartState(viewModel: CartViewModel) {
    val flow = FlowBuilder(FetchSectionsCollector(viewModel.orderUseCase, null), 3)
    val noop = NoopSuspendLambda(2, null)
    val mapper = FlowMapper(noop, flow)
    val handler = CartPriceUpdateHandler(viewModel, null)
    FlowUtils.collect(mapper, handler)
}
