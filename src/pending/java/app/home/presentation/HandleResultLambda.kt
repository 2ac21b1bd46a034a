/*
 * Folds one fetched result into the home UI state with a single update per case: a success
 * replaces items and resets alertStatus to LoadStatus, and a result that is neither error nor
 * success leaves the state unchanged.
 */
package app.home.presentation

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.model.HomeComponentItem
import app.ui7.ValueHelpers
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.update
import status.LoadStatus

class HandleResultLambda(private val viewModel: HomeViewModel) {
    suspend fun handle(item: Result2<*>) {
        // An error keeps the current items and only sets an error alertStatus built from it.
        if (item is FlowError) {
            val error = item.error
            viewModel._uiState.update {
                it.copy(
                    alertStatus = ValueHelpers.errorStatus(error, "error", error)
                )
            }
        } else if (item is FlowSuccess) {
            val data = item.data
            // A null payload clears items instead of keeping the previous list.
            viewModel._uiState.update {
                it.copy(
                    items = data as List<HomeComponentItem>?,
                    alertStatus = LoadStatus
                )
            }
        } else {
            return
        }
    }
}
