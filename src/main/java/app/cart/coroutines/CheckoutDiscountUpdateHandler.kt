/*
 * Applies a store-credit result to the checkout view model. Either outcome resets pending state
 * first, and only a success writes storeCredit into availableStoreCredits.
 */
package app.cart.coroutines

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.checkout.model.StoreCreditModel
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel
import kotlinx.coroutines.flow.update

internal suspend fun checkoutDiscountUpdateHandler(value: Result2<*>, viewModel: CheckoutViewModel) {
    if (value is FlowError) {
        // Pending state is reset on both outcomes; only success touches availableStoreCredits.
        viewModel.resetPendingState()
    } else if (value is FlowSuccess) {
        viewModel.resetPendingState()
        // A null model or a null storeCredit stores null, which clears any earlier value. Data of
        // any other type throws ClassCastException at this cast.
        val data2 = value.data as StoreCreditModel?
        val storeCreditApplied = data2?.storeCredit
        viewModel.uiState.update { current -> current.copy(availableStoreCredits = storeCreditApplied) }
    }
}
