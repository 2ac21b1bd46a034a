package app.deliveryaddress

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel

suspend fun handleEventCoroutine(
    event: Result2<*>,
    viewModel: DeliveryAddressMapViewModel
) {
    // A FlowSuccess payload that isn't a numeric String throws here, in the collector. Other
    // result types are ignored.
    when (event) {
        is FlowError -> {
            viewModel.resetMapState()
        }

        is FlowSuccess -> {
            // The city id is parsed before the coroutine is launched
            val cityId = Integer.parseInt(event.data as String)
            // Launched so city processing doesn't suspend event collection.
            viewModel.viewModelScope.launch {
                viewModel.processCitySelected(cityId)
            }
        }

        else -> Unit
    }
}
