/*
 * Collects each Result2 of the address save started in DeleteAddressSubmitLambda. An error clears
 * the pending mark. A success either starts SetDefaultAddressLambda or sends
 * DeleteAddressAction.Error, depending on the UI state at that moment.
 */
package account.presentation.coroutines

import androidx.lifecycle.viewModelScope
import app.address.delete.DeleteAddressAction
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.launch

// Handles each result of the update-address flow
internal class DeleteAddressEventLambda(
    val viewModel: DeleteAddressViewModel
) : suspend (Result2<*>) -> Unit {

    override suspend operator fun invoke(event: Result2<*>) {
        if (event is FlowError) {
            viewModel.clearPending()
            return
        }

        if (event is FlowSuccess) {
            val currentState = viewModel.uiState.value
            if (currentState.setDefaultAddress) {
                // The success payload carries the saved address id
                val addressId = (event.data as String).toInt()
                // This runs in viewModelScope, not as a child of the collector, so collectLatest
                // cancelling this block on a newer result does not stop the launched call.
                viewModel.viewModelScope.launch(block = SetDefaultAddressLambda(addressId, viewModel))
            } else {
                viewModel.sendIntent(DeleteAddressAction.Error)
            }
        }
    }
}
