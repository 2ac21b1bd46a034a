/*
 * Drives the screen where the user picks items to return. init starts a background job for the
 * order id from the arguments. handleIntent then edits the UI state and hands the chosen items on
 * to the return request screen. Selection and quantities live in separate lists: clicks change
 * selectedItems and quantity edits change orderedItems.
 */
package com.dralavel.order.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.update
import app.logging.LoggerHolder
import app.order.coroutines.SubmitReturnItemsJob
import order.OrderUseCase
import app.ui.compose5.ContinueClick
import app.ui.compose5.ItemClick
import app.ui.compose5.NavigateToReturnRequestScreen
import app.ui.compose5.QuantityChanged
import returnitems.ReturnListIntent
import app.ui.compose5.ReturnListItemsUiState
import status.LoadStatus

@OptIn(ExperimentalEncodingApi::class)
class ReturnItemListViewModel(
    val orderUseCase: OrderUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ReturnListItemsUiState, ReturnListIntent, Any>(ReturnListItemsUiState(LoadStatus.IDLE, null, null)) {

    val orderId: String = savedStateHandle.get<String>("arg_order_id") ?: ""
    /**
     * Kept encoded here; it is Base64-decoded only when Continue is clicked.
     */
    val orderIncrementId: String =
        savedStateHandle.get<String>("arg_order_increment_id") ?: ""


    init {
        launchOnDefault { SubmitReturnItemsJob(orderId) }
    }

    override fun handleIntent(event: ReturnListIntent) {
        when (event) {
            is ItemClick -> {
                // Toggles membership. The current selection is copied, with null treated as empty.
                // The item is removed if present or appended if not, and the copy replaces
                // selectedItems. For example, with [A] selected, tapping A gives [] and tapping B
                // gives [A, B]. remove drops only the first equal entry, so item equality decides
                // what counts as selected.
                val currentItems = uiState.value.selectedItems.orEmpty().toMutableList()
                LoggerHolder.logger.log("sdsd" + currentItems.toString())
                val currentSelected = uiState.value.selectedItems
                val item = event.item
                if (currentSelected != null && item in currentSelected) {
                    currentItems.remove(item)
                } else {
                    currentItems.add(item)
                }
                uiState.update { state ->
                    state.copy(selectedItems = currentItems)
                }
            }


            is ContinueClick -> {
                // Base64.decode throws IllegalArgumentException if the value is not valid Base64.
                // The resulting bytes are read as UTF-8 text by String(ByteArray).
                val decodedBytes = Base64.decode(orderIncrementId)
                val decodedOrderIncrement = String(decodedBytes)
                // Forwards the items carried by the event, not selectedItems from state.
                sendRequest(NavigateToReturnRequestScreen(orderId, event.items, decodedOrderIncrement))
            }

            is QuantityChanged -> {
                // Sets quantityOrdered, converted to Double, on every item whose orderItemId
                // equals the event item's. Other entries, including nulls, pass through unchanged,
                // and a null list stays null. For example, quantity 3 for id X turns X's 1.0 into
                // 3.0.
                uiState.update { state ->
                    val updatedItems = state.orderedItems?.map { item ->
                        if (item?.orderItemId == event.item.orderItemId) {
                            item.copy(quantityOrdered = event.quantity.toDouble())
                        } else {
                            item
                        }
                    }

                    state.copy(
                        orderedItems = updatedItems
                    )
                }
            }
        }
    }
}
