/*
 * Observes stock for an address and passes each result, mapped with DeliveryAddressRefresh, to
 * DeliveryAddressEventHandler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import flowutils.mapResult
import kotlinx.coroutines.flow.collectLatest

suspend fun DeliveryAddressSelectCoroutine(viewModel: DeliveryAddressViewModel, addressId: Int) {
    // The address id is passed to the handler with each result; collectLatest cancels unfinished
    // handling when a newer result arrives.
    viewModel.orderRepository.observeStock(addressId).mapResult(viewModel::DeliveryAddressRefresh).collectLatest { result ->
        DeliveryAddressEventHandler(addressId, viewModel, result)
    }
}
