/*
 * Marks the map view model as loading; the save flow calls it when it starts.
 */
package app.deliveryaddress

import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel

suspend fun reloadMapCoroutine(viewModel: DeliveryAddressMapViewModel) {
    viewModel.setLoadingState()
}
