/*
 * Builds a coroutine block that collects observeStock for an address and marks the view model
 * pending when it starts. An error clears pending. A success launches a second collection of
 * observeItems, whose start, completion and each value are handled by separate helper functions.
 */
package account.presentation.coroutines

import androidx.lifecycle.viewModelScope
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun deleteAddressLoad(addressId: Int, viewModel: DeleteAddressViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.locationService.observeStock(addressId)
        .onStart { viewModel.markPending() }
        .collectLatest { result ->
            if (result is FlowError) {
                viewModel.clearPending()
            } else if (result is FlowSuccess) {
                // Because this runs in viewModelScope, collectLatest moving to a newer result does
                // not cancel this inner collection.
                viewModel.viewModelScope.launch {
                    viewModel.locationService.observeItems(addressId)
                        .onStart(deleteAddressSuccessHandler(viewModel))
                        .onCompletion(deleteAddressStateCoroutine(5, viewModel))
                        .collectLatest(deleteAddressErrorLambda(viewModel))
                }
            }
        }
}
