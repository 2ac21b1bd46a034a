/*
 * Handles the result of saving a billing address: an error only clears loading, and a success
 * passes the returned id to handleBillingAddress.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.launch
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

suspend fun AddBillingAddressEventCollector2(viewModel: AddBillingAddressViewModel, result: Result2<Any>) {
    when (result) {
        is FlowError -> viewModel.clearLoading()
        is FlowSuccess -> {
            // The returned data is read as text; toInt throws NumberFormatException if it is not a
            // whole number.
            val id = (result.data as String).toInt()
            viewModel.viewModelScope.launch {
                viewModel.handleBillingAddress(id)
            }
        }
    }
}
