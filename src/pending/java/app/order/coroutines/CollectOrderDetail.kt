/*
 * Fetches the order through OrderFetcher on the orders repository's gateway and passes that
 * fetcher with 3 to Ug.l. The result is wrapped in a FlowMapper whose mapper is
 * SetDetailLoadingState, and each collected value goes to OrderDetailErrorHandler.
 */
package app.order.coroutines

import app.fetch2.OrderFetcher
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.mapping.FlowMapper

internal class CollectOrderDetail(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        val mappedFlow = FlowMapper(
            mapper = SetDetailLoadingState(viewModel),
            upstream = Ug.l(
                OrderFetcher(
                    viewModel.repositories.orders.apiGateway,
                    orderId,
                    null
                ),
                3
            )
        )

        // collectLatest cancels a previous handler call when a newer value arrives.
        mappedFlow.collectLatest(OrderDetailErrorHandler(viewModel))
    }
}
