/*
 * Starts the map lookup chain. It sets the loading state through MapStateUpdater, then collects
 * the tracker's stock flow for the index with MapSearchEventCollector. There is no catch here, so
 * upstream errors reach the calling coroutine.
 */
package app.deliveryaddress

import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class MapLocationLoader(
    private val viewModel: DeliveryAddressMapViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val dataFlow = viewModel.tracker.observeStock(index)
            .onStart(MapStateUpdater(viewModel))

        dataFlow.collectLatest(MapSearchEventCollector(viewModel, index))
    }
}
