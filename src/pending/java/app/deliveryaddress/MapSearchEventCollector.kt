/*
 * Reacts to stock-flow results: success starts the location fetch, error resets the map, and other
 * cases do nothing.
 */
package app.deliveryaddress

import androidx.lifecycle.viewModelScope
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import app.checkout.result.Result2
import kotlinx.coroutines.launch

class MapSearchEventCollector(
    private val viewModel: DeliveryAddressMapViewModel,
    private val index: Int
) : suspend (Result2) -> Unit {

    override suspend fun invoke(event: Result2) {
        when (event) {
            is Result2.FlowSuccess -> {
                // The fetch runs in viewModelScope, not in this collector. When collectLatest
                // cancels this block for a new value, fetches that were already launched keep
                // running.
                viewModel.viewModelScope.launch(
                    block = FetchLocationLambda(viewModel, index)
                )
            }
            is Result2.FlowError -> {
                viewModel.resetMapState()
            }
            else -> {}
        }
    }
}
