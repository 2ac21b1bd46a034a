/*
 * Reacts to the result of updating a delivery address. A failure shows a snackbar with a fixed
 * message and the error icon, while a success sends NavigateToCheckoutEvent.
 */
package app.cart.coroutines

import app.checkout.model.CustomerAddressModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.address.ui.NavigateToCheckoutEvent
import com.dralavel.cart.R
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel

/**
 * Handles the result of updating a delivery address.
 */
class DeliveryAddressEventCollector(
    private val viewModel: DeliveryAddressViewModel
) : FlowEventCollector<Result2<CustomerAddressModel?>> {

    override suspend fun invoke(result: Result2<CustomerAddressModel?>) {
        when (result) {
            is FlowError ->
                viewModel.showSnackbar("Something Went Wrong",
                    icon = R.drawable.ic_error_icon)

            is FlowSuccess -> {
                // The returned CustomerAddressModel is not read; navigation depends only on the
                // result being a success.
                viewModel.sendRequest(NavigateToCheckoutEvent)
            }
        }
    }
}
