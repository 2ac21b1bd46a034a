/*
 * Reacts to one checkout result. An error or a success clears the view model's pending state, and
 * a success also starts shipping selection for the given address.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.model.ShippingAddressItemModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.launch

internal suspend fun collectCheckoutResult(
    result: Result2<*>,
    viewModel: CheckoutViewModel,
    address: ShippingAddressItemModel,
) {
    if (result is FlowError) {
        viewModel.resetPendingState()
        return
    }
    // Results of any other type leave the state untouched.
    if (result is FlowSuccess) {
        viewModel.resetPendingState()
        // The launch returns at once, so this function does not wait for shipping selection to
        // finish.
        viewModel.viewModelScope.launch {
            CheckoutSelectShipping(
                viewModel,
                address.id ?: -1,
                address,
            )
        }
    }
}
