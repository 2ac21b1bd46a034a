package app.order.coroutines

import app.fetch2.ListSizeLoader
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.mapping.FlowMapper

internal class AddProductsToCart(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        val flow = Ug.l(
            ListSizeLoader(
                viewModel.apiGateway,
                orderId,
                null
            ),
            3
        )

        // SetDetailCompletedState sets reorderLoading and AddProductsResultHandler clears it.
        // collectLatest cancels an unfinished handler call when a newer result arrives.
        FlowMapper(
            mapper = SetDetailCompletedState(viewModel),
            upstream = flow
        ).collectLatest(AddProductsResultHandler(viewModel))
    }
}
