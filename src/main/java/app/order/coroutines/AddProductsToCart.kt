/*
 * Loads a ListSizeLoader flow for the order and sets reorderLoading to true before collection
 * starts. It then hands each result to AddProductsResultHandler, which clears the flag again.
 */
package app.order.coroutines

import app.fetch2.ListSizeLoader
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

internal class AddProductsToCart(
    private val viewModel: OrderDetailViewModel,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {

        val flow = ListSizeLoader(
            viewModel.apiGateway,
            orderId
        ).load()

        // collectLatest cancels an unfinished handler call when a newer result arrives.
        flow.onStart { SetDetailCompletedState(viewModel)(this as FlowCollector<Any>) }
            .collectLatest(AddProductsResultHandler(viewModel))
    }
}
