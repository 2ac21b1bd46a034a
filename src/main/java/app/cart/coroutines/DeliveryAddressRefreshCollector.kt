/*
 * Puts the delivery address view model into its loading state.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

suspend fun DeliveryAddressRefreshCollector(viewModel: DeliveryAddressViewModel) =
    viewModel.showLoading()
