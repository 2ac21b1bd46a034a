/*
 * Atomically clears the form-valid, shipping-address, mobile-arg and guest flags in the billing
 * address view model's state. It then calls setEditable.
 */
package app.cart.coroutines

import app.billing.AddBillingAddressUiState
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

suspend fun billingAddressSaveCoroutine(viewModel: AddBillingAddressViewModel) {
    val uiState = viewModel.uiState
    var value: Any?
    // retries until the state is replaced without a concurrent change in between
    do {
        value = uiState.value
    } while (!uiState.compareAndSet(
            value,
            (value as AddBillingAddressUiState).copy(
                isFormValid = false, setShippingAddress = false, isMobileArgStatus = false,
                isGuest = false
            )
        )
    )
    // This runs only after the state swap has succeeded, so it always sees the cleared flags.
    viewModel.setEditable()
}
