/*
 * Observes stock for the chosen shipping address. checkoutLoadStartAction runs once when
 * collection begins, then each emitted result goes to the collector along with the view model and
 * the selection.
 */
package app.cart.coroutines

import app.checkout.model.ShippingAddressItemModel
import app.cart.coroutines.CheckoutRefreshLambda4 as checkoutLoadStartAction
import app.cart.coroutines.collectCheckoutResult as checkoutResultCollector
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun checkoutLoadAction(viewModel: CheckoutViewModel, selection: ShippingAddressItemModel) {
    val flow = viewModel.orderRepository
        .observeStock(selection.id ?: -1)
        .onStart { checkoutLoadStartAction(viewModel) }
    // collectLatest cancels a collector call that is still running when a newer value is emitted.
    flow.collectLatest { value -> checkoutResultCollector(value, viewModel, selection) }
}
