/*
 * Fetches one address by id from the checkout repository and runs a refresh lambda when collection
 * starts. Each emitted value goes to a payment collector that also gets the address id, and the
 * call suspends until the flow ends.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun CheckoutAddressLoadTask(
    viewModel: CheckoutViewModel,
    addressId: String
) {
    viewModel.checkoutUseCase.addressRepository.getAddress(addressId)
        .onStart(
            CheckoutRefreshLambda5(
                viewModel = viewModel
            )
        )
        .collectLatest(
            CheckoutPaymentCollector(
                viewModel,
                addressId
            )
        )
}
