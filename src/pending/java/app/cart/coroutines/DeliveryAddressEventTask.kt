/*
 * Handles a delivery-address result. An error resets loading, while a success turns its payload
 * into an integer address id and launches address selection for it.
 */
package app.cart.coroutines

import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import kotlinx.coroutines.launch

suspend fun DeliveryAddressEventTask(
    response: Result2,
    viewModel: DeliveryAddressViewModel
) {
    // The success payload must be a numeric String, so "42" gives 42, while a non-String throws
    // ClassCastException and "abc" throws NumberFormatException.
    when (response) {
        is FlowError -> viewModel.resetLoading()
        is FlowSuccess -> {
            // Parsed before launching so a malformed id fails here, not in the new coroutine
            val addressId = (response.data as String).toInt()
            // Launching lets this function return before selection finishes, and the job is
            // cancelled along with the view model scope.
            viewModel.viewModelScope.launch {
                DeliveryAddressSelectCoroutine(
                    addressId,
                    viewModel
                )
            }
        }
    }
}
