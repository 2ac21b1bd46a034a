/*
 * Switches the map view model to its loading state and does nothing more.
 */
package app.deliveryaddress

import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel

suspend fun refreshMapCoroutine(viewModel: DeliveryAddressMapViewModel) {
    viewModel.setLoadingState()
}
