/*
 * Collects the address list flow, running DeliveryAddressRefresher3 when collection starts and
 * DeliveryAddressHandler for each result. A handler is cancelled when a newer result overtakes it.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun DeliveryAddressLoadLambda2(viewModel: DeliveryAddressViewModel) {
    val flow = viewModel.checkoutUseCase.addressRepository.loadAddresses()
    val mapped = flow.onStart { DeliveryAddressRefresher3(viewModel) }
    mapped.collectLatest { DeliveryAddressHandler(it, viewModel) }
}
