/*
 * Sends the pending item and the given shipping details to the product use case's addToWishList
 * and passes each emitted result to CartStateLambda. CartRefreshTask runs before the upstream flow
 * is collected.
 */
package app.cart.coroutines

import app.checkout.model.ShippingDetailsModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class CartShippingLambda(
    private val viewModel: CartViewModel,
    private val ids: List<ShippingDetailsModel?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = viewModel.productUseCase.addToWishList
        val item = viewModel.pendingItem
        // With no pending item, both the id and the count fall back to 0.
        val flow = repository.execute(
            item?.id?.toInt() ?: 0,
            item?.count ?: 0,
            ids
        )
        flow
            .onStart { CartRefreshTask(viewModel).invoke(this) }
            .collectLatest { CartStateLambda(viewModel).invoke(it) }
    }
}
