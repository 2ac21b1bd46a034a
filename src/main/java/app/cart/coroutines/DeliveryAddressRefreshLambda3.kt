/*
 * Shows the delivery address loading indicator when a refresh runs.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

internal suspend fun DeliveryAddressRefreshLambda3(viewModel: DeliveryAddressViewModel) {
    viewModel.showLoading()
}
