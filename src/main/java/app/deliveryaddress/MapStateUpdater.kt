/*
 * Serves as a flow onStart action that puts the map view model into its loading state before
 * collection begins.
 */
package app.deliveryaddress

import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import kotlinx.coroutines.flow.FlowCollector

class MapStateUpdater(
    private val viewModel: DeliveryAddressMapViewModel
) : suspend (FlowCollector<*>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.setLoadingState()
    }
}
