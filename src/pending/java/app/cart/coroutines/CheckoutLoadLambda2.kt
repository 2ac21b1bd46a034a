/*
 * Builds a flow from StoreStatusFlow over the order repository and calls CheckoutRefreshLambda4
 * before collecting. Each result goes to CheckoutResultLambda, and an unfinished handler is
 * dropped when a newer result arrives.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import app.fetch.StoreStatusFlow

suspend fun CheckoutLoadLambda2(viewModel: CheckoutViewModel) {
    val flow = flow(StoreStatusFlow(viewModel.orderRepository, null))
    val mapped = flow.onStart { CheckoutRefreshLambda4(viewModel) }
    mapped.collectLatest { CheckoutResultLambda(it, viewModel) }
}
