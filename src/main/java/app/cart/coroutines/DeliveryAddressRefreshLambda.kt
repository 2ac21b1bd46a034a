package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

/**
 * Flow start action that marks the address screen as submitting.
 */
suspend fun deliveryAddressRefreshLambda(viewModel: DeliveryAddressViewModel) {
    // Runs before any address result, so the screen shows submitting meanwhile.
    viewModel.showLoading()
}
