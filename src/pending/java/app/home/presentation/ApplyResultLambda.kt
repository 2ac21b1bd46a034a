/*
 * Stores a successful customer lookup as userInfo and sets alertStatus to LoadStatus in one atomic
 * update. Errors and other results change nothing.
 */
package app.home.presentation

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.customer.model.CustomerModel
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.update
import status.LoadStatus

class ApplyResultLambda(private val viewModel: HomeViewModel) {
    suspend fun apply(item: Result2<*>) {
        if (item is FlowError) return
        if (item is FlowSuccess) {
            val data = item.data
            viewModel._uiState.update {
                // Null data sets userInfo to null, and data of another type throws
                // ClassCastException.
                it.copy(
                    userInfo = data as CustomerModel?,
                    alertStatus = LoadStatus
                )
            }
        } else {
            return
        }
    }
}
