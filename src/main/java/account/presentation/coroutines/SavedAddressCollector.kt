/*
 * Applies a fetched address result to the saved address screen state. A success replaces the
 * stored addresses and sets the load status to loaded, or to an empty data error when no address
 * came back. An error result leaves the state as it was.
 */
package account.presentation.coroutines

import app.checkout.model.ShippingAddressWithTapIdModel
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.logging.LoggerHolder
import status.LoadStatus
import com.dralavel.account.presentation.viewmodel.SavedAddressViewModel
import kotlinx.coroutines.flow.update

class SavedAddressCollector(
    private val viewModel: SavedAddressViewModel
) {
    suspend operator fun invoke(it: Result2<*>) {
        when (it) {
            is FlowError -> {}
            is FlowSuccess -> {
                val uiState = viewModel._uiState
                // Only the shippingAddress list of the model is read, and it is logged before any
                // state change.
                val data = (it.data as ShippingAddressWithTapIdModel).shippingAddress

                LoggerHolder.logger.debug("lazy list ${data}")

                // An empty list shows a LoadError and clears the addresses already in state, so
                // no deleted address stays on screen.
                if (data.isEmpty()) {
                    val error = DataEmptyError(ErrorCodes.emptyItem)
                    uiState.update {
                        // The load status is passed as the first positional argument of copy, so
                        // it must stay the first property of the state class; the same holds for
                        // the copy in the else branch.
                        it.copy(
                            LoadStatus.Error(error),
                            savedAddresses = data
                        )
                    }
                } else {
                    uiState.update {
                        it.copy(
                            LoadStatus.Loaded,
                            savedAddresses = data
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
