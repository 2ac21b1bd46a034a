/*
 * Reacts to the result of a billing-address action. An error clears the view model's loading
 * state. Success launches AddBillingAddressLoader2 with the stored index in viewModelScope, so
 * invoke returns without waiting for it.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import androidx.lifecycle.viewModelScope
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.launch

internal class AddBillingAddressStateHandler(
    private val viewModel: AddBillingAddressViewModel,
    private val index: Int
) {
    suspend operator fun invoke(state: Result2<*>) {
        when (state) {
            is FlowError -> {
                viewModel.clearLoading()
            }
            is FlowSuccess -> {
                viewModel.viewModelScope.launch {
                    AddBillingAddressLoader2(index,viewModel)()
                }
            }
        }
    }

}
