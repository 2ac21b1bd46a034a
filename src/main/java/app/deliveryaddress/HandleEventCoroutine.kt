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
    // Other result types are ignored.
    when (event) {
        is FlowError -> {
            viewModel.resetMapState()
        }

        is FlowSuccess -> {
            // The address is the cart's shipping address now: the map closes with it.
            viewModel.viewModelScope.launch {
                viewModel.processCitySelected()
            }
        }

        else -> Unit
    }
}
