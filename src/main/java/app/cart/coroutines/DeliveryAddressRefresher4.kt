/*
 * Shows the delivery address view model's loading state and nothing else.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

suspend fun deliveryAddressRefresher4(viewModel: DeliveryAddressViewModel) {
    viewModel.showLoading()
}
