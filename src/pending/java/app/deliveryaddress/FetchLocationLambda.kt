/*
 * Watches the tracker's item flow for one index and passes each result to MapEventCollector.
 */
package app.deliveryaddress

import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Loads the location flow, resets the map on errors and collects its results
 */
class FetchLocationLambda(
    private val viewModel: DeliveryAddressMapViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // catch sits after onStart, so failures from RefreshMapCoroutine or the upstream flow go
        // to branch 0 of ViewModelResetLambda, which resets the map; failures thrown by the
        // collector do not.
        val locationFlow = viewModel.tracker.observeItems(index)
            .onStart(RefreshMapCoroutine(viewModel))
            .catch(ViewModelResetLambda(viewModel,0))

        locationFlow.collectLatest(MapEventCollector(viewModel))
    }
}
