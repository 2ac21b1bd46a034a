/*
 * Copies the loaded customer's mobile number into the cart UI state, together with a flag for
 * whether the customer lacks a saved address. CartLoader2 feeds results into this collector.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.CustomerModel
import com.dralavel.cart.presentation.viewmodel.CartViewModel
import kotlinx.coroutines.flow.update

/**
 * Updates the cart screen state with the loaded customer's mobile number.
 */
class CartCouponCollector(
    private val viewModel: CartViewModel
) : FlowEventCollector<Result2<CustomerModel?>> {

    override suspend fun invoke(result: Result2<CustomerModel?>) {
        when (result) {
            is FlowError -> TODO()
            is FlowSuccess -> {
                // A null customer, a null number or a blank number such as "  " leaves the state
                // unchanged. So noAddressPresent is also updated only when a usable number exists.
                result.data?.mobileNumber?.takeIf { it.isNotBlank() }?.let { mobile ->
                    viewModel._uiState.update {
                        // noAddressPresent is the negation of isSavedAddressPresent, and the safe
                        // calls make it null when that value is null.
                        it.copy(
                            unregisteredNumber = mobile,
                            noAddressPresent = result.data?.isSavedAddressPresent?.not()
                        )
                    }
                }
            }
        }
    }
}
