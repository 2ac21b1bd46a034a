/*
 * Submits the given LocationSaveRequest list through orderUseCase, calling enableBlocking when
 * collection starts and proceedCheckout on each emission.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun CartSaveItems(
    viewModel: CartViewModel,
    itemList: List<LocationSaveRequest>
) {
    viewModel.orderUseCase(itemList).onStart {
        viewModel.enableBlocking()
    }.collectLatest {
        viewModel.proceedCheckout()
    }
}
