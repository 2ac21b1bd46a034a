/*
 * Applies one state-list result to a DeleteAddressViewModel: an error clears the pending flag and
 * shows a snackbar, while a success stores the states in stateOrArea and logs them.
 */
package account.presentation.coroutines

import app.checkout.result.Result2
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import com.dralavel.account.presentation.viewmodel.DeleteAddressViewModel
import kotlinx.coroutines.flow.update
import logging.LoggerHolder

fun DeleteAddressStateCollector(viewModel: DeleteAddressViewModel): suspend (Result2<*>) -> Unit {
    return { value->
        when (value) {
            is FlowError -> {
                viewModel.clearPending()
                viewModel.showSnackbar("Something went wrong")
            }

            is FlowSuccess -> {
                // The cast checks only that the payload is a List, so a non-list payload throws
                // ClassCastException.
                val states = value.data as List<StateModel>

                viewModel.uiState.update { state ->
                    state.copy(stateOrArea = states)
                }

                LoggerHolder.log("stateList: $states")
            }
        }
    }

}
