package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

/**
 * Loads the address list, runs [DeliveryAddressRefreshCollector] on start,
 * handles failures with [DeliveryAddressErrorHandler] and collects the results.
 */
suspend fun deliveryAddressLoadLambda(viewModel: DeliveryAddressViewModel) {
    val addressRepository = viewModel.checkoutUseCase.addressRepository
    val flow = addressRepository.fetchAddresses("")
    val mapped = T3.U0_2(DeliveryAddressRefreshCollector(viewModel, null), flow)
    // Keep this order: the start action is attached first, then the error handler, then the result
    // collector.
    val caught = Ug.z_2(mapped, DeliveryAddressErrorHandler(1, viewModel, null))
    Ug.r0_2.h(caught, DeliveryAddressResultCollector(viewModel, null))
}
