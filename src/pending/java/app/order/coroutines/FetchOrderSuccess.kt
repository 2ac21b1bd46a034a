/*
 * Loads the shipping summary for an order and a reason through ShippingSummaryFetcher on the
 * returnItems gateway, then passes it with 3 to Ug.l. The wrapped FlowMapper is collected into
 * OrderSuccessResultHandler.
 */
package app.order.coroutines

import app.fetch2.ShippingSummaryFetcher
import com.dralavel.order.presentation.viewmodel.OrderSuccessViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.mapping.FlowMapper

internal class FetchOrderSuccess(
    private val viewModel: OrderSuccessViewModel,
    private val orderId: String,
    private val reason: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        // With EmptyContinuation as the mapper, no UI-state flag is set around this load.
        val mappedFlow = FlowMapper(
            mapper = EmptyContinuation(),
            upstream = Ug.l(
                ShippingSummaryFetcher(
                    viewModel.repositoryHolder.returnItems.apiGateway,
                    orderId,
                    reason,
                    null
                ),
                3
            )
        )

        mappedFlow.collectLatest(OrderSuccessResultHandler(viewModel))
    }
}
