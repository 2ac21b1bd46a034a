/*
 * Verifies the email currently typed in the form through orderRepository, running a reset action
 * first and handing each latest result to deliveryAddressResultHandler.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun deliveryAddressLoader6(viewModel: DeliveryAddressViewModel) {
    viewModel.orderRepository.verifyEmail(viewModel.uiState.value.emailAddress.value.text)
        .onStart { deliveryAddressResetAction(this, viewModel) }
        .collectLatest { deliveryAddressResultHandler(viewModel, it) }
}
