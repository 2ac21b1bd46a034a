/*
 * Routes the billing address request result. Errors clear loading and are recorded, while a
 * success sends one of two saved events, chosen by the screen that opened the billing form.
 * BillingAddressLoader2 feeds results into this collector.
 */
package app.cart.coroutines

import app.billing.BillingSaved
import app.billing.BillingSavedForCheckout
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.navigation.CheckoutStep
import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel

/**
 * Handles the result of the billing address request.
 */
class BillingAddressEventCollector(
    private val viewModel: AddBillingAddressViewModel
) : FlowEventCollector<Result2<kotlin.Nothing?>> {

    /**
     * The payload type is Nothing?, so a success can carry only null and nothing is read from it.
     */
    override suspend fun invoke(result: Result2<kotlin.Nothing?>) {
        when (result) {
            is FlowError -> {
                viewModel.clearLoading()
                viewModel.setError(result.error)
            }

            is FlowSuccess -> {
                // fromScreen is read from the current UI state when the success arrives. CHECKOUT
                // sends BillingSavedForCheckout, and any other value sends BillingSaved.
                if (viewModel._uiState.value.fromScreen == CheckoutStep.CHECKOUT) {
                    viewModel.sendRequest(BillingSavedForCheckout)
                } else {
                    viewModel.sendRequest(BillingSaved)
                }
            }
        }
    }
}
