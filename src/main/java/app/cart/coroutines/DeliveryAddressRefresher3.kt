/*
 * Shows the loading indicator on the delivery address view model.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

internal suspend fun DeliveryAddressRefresher3(viewModel: DeliveryAddressViewModel) {
    viewModel.showLoading()

}
