/*
 * Maps each collected location-flow result to view model calls. Success and error both reset the
 * map state, and only success then sends ShowMessageAction, after the reset. Any other Result2
 * case is ignored.
 */
package app.deliveryaddress

import app.address.ShowMessageAction
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import app.checkout.result.Result2

/**
 * Handles the results collected from the location flow
 */
class MapEventCollector(
    private val viewModel: DeliveryAddressMapViewModel
) : suspend (Result2) -> Unit {

    override suspend fun invoke(event: Result2) {
        when (event) {
            is Result2.FlowSuccess -> {
                viewModel.resetMapState()
                viewModel.sendRequest(ShowMessageAction)

            }
            is Result2.FlowError -> {
                viewModel.resetMapState()

            }
            else -> {}
        }
    }
}
