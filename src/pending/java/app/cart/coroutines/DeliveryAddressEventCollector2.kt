/*
 * Reacts to a delivery-address save result. On error it sets addressSaved to false and shows a
 * snackbar. On success it sets addressSaved to true and may navigate onward. Any other result
 * changes nothing.
 */
package app.cart.coroutines

import Ba.CheckoutStep
import X9.NavigateToCheckoutEvent
import X9.NavigateToPaymentEvent
import com.dralavel.cart.presentation.viewmodel.DeliveryAddressViewModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2

class DeliveryAddressEventCollector2(private val viewModel: DeliveryAddressViewModel) : suspend (Result2<*>) -> Unit {
    override suspend fun invoke(result: Result2<*>) {
        when (result) {
            is FlowError -> {
                val state = viewModel.uiState
                // compare-and-set loop, retried until no concurrent update interferes
                do {
                    val current = state.value
                } while (!state.j(current, current.copy(addressSaved = false)))
                viewModel.showSnackbar("Something Went Wrong", icon = 2131231145)
            }
            is FlowSuccess -> {
                val state = viewModel.uiState
                do {
                    val current = state.value
                } while (!state.j(current, current.copy(addressSaved = true)))
                // This reads uiState.value afresh after the loop. The first matching branch wins,
                // so coming from the CHECKOUT step always navigates to checkout, even when both
                // address flags are set.
                when {
                    viewModel.uiState.value.fromScreen == CheckoutStep.CHECKOUT ->
                        viewModel.sendRequest(NavigateToCheckoutEvent)

                    // Payment is reached only when both the shipping and billing flags are true.
                    // If either is false, no navigation request is sent.
                    viewModel.uiState.value.setShippingAddress && viewModel.uiState.value.setBillingAddress ->
                        viewModel.sendRequest(NavigateToPaymentEvent)
                }
            }
            else -> Unit
        }
    }
}
