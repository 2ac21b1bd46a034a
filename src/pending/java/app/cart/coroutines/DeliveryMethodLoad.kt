/*
 * Calls resetPriceError when collection starts, then hands each delivery-methods emission to
 * queueAddresses, restarting that handling whenever a newer value arrives.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryMethodViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun DeliveryMethodLoad(viewModel: DeliveryMethodViewModel) {
    viewModel.checkoutUseCase.deliveryMethodsUseCase().onStart {
        viewModel.resetPriceError()
    }.collectLatest {
        viewModel.queueAddresses(it)
    }
}
