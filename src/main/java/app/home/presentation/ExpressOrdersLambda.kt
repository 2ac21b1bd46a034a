/*
 * Handles one result from the express orders flow. Error and other non-success results leave state
 * untouched. A success's data is set as expressOrderList on every home item whose blockId is
 * "expressOrders", and all other items pass through unchanged.
 */
package app.home.presentation

import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.Result2
import app.logging.LoggerHolder
import com.dralavel.main.home.presentation.viewmodel.HomeViewModel

class ExpressOrdersLambda(private val viewModel: HomeViewModel) {
    suspend fun apply(item: Result2<*>) {
        if (item is FlowError) return
        if (item is FlowSuccess<*>) {
            LoggerHolder.logger.d(" getExpressDeliveryDetails  response " + item.data)
            val current = viewModel._uiState.value
            val items = current.items
            val updated = items.map { entry ->
                if (entry.blockId == "expressOrders") {
                    // The nullable cast lets a success with null data clear the list, while data
                    // that is not a List throws ClassCastException.
                    val list = item.data as List<*>?
                    entry.copy(expressOrderList = list)
                } else entry
            }
            viewModel._uiState.value = viewModel._uiState.value.copy(items = updated)
        } else {
            return
        }
    }
}
