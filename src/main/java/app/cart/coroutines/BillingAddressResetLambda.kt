/*
 * Collector action for the billing address screen; the collector argument is never used, and only
 * the view model's state and editability change.
 */
package app.cart.coroutines

import com.dralavel.cart.presentation.viewmodel.AddBillingAddressViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Clears the loading flag in the UI state, then calls
 * [AddBillingAddressViewModel.setEditable].
 */
internal class BillingAddressResetLambda(
    private val viewModel: AddBillingAddressViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel._uiState.update { state ->
            state.copy(
                loading = false
            )
        }
        // Runs only after the update above has been applied, so loading is already false when
        // setEditable is called.
        viewModel.setEditable()
    }
}
