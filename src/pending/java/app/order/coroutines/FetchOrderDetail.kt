/*
 * Fetches order detail with DetailFetchCollector on the returnItems repository's gateway and
 * passes it with 3 to Ug.l. That is wrapped in a FlowMapper with ClearDetailLoadingState as its
 * mapper, and each collected value goes to OrderDetailResultHandler.
 */
package app.order.coroutines

import app.fetch2.DetailFetchCollector
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.mapping.FlowMapper

internal class FetchOrderDetail(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        val repositories = viewModel.repositories

        val fetcher = DetailFetchCollector(
            repositories.returnItems.apiGateway,
            orderId,
            null
        )

        val mappedFlow = FlowMapper(
            mapper = ClearDetailLoadingState(viewModel),
            upstream = Ug.l(fetcher, 3)
        )

        // Because collectLatest is used, a newer value cancels an unfinished handler call.
        mappedFlow.collectLatest(OrderDetailResultHandler(viewModel))
    }
}
