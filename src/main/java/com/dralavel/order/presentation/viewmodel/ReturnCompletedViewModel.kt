/*
 * Shows the screen after a return is finished. The return id, order id and ordered products are
 * read once from the navigation arguments and copied into the UI state in init. After that, state
 * is never written: handleIntent only turns the two clicks into one-shot navigation requests
 * through sendRequest.
 */
package com.dralavel.order.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import kotlinx.coroutines.flow.update
import app.logging.LoggerHolder
import order.model.OrderedProductModel
import returncompleted.NavigateBack
import returncompleted.NavigateToOrderDetail
import returncompleted.OrderDetailClick
import returncompleted.ReturnCompletedBackClick
import returncompleted.ReturnCompletedIntent
import returncompleted.ReturnCompletedUiState
import serialization.parseOrderedProducts

class ReturnCompletedViewModel(
    savedStateHandle: SavedStateHandle,
    application: Application
) : BaseViewModel<ReturnCompletedUiState, ReturnCompletedIntent, Any>(
    ReturnCompletedUiState(false, false, null, null, null)
) {

    /**
     * A missing string argument falls back to an empty string, so neither id is ever null; a
     * missing product argument gives a null list.
     */
    val returnId: String =
        savedStateHandle.get<String>("return_id") ?: ""
    val orderedProducts: List<OrderedProductModel>? =
        savedStateHandle.get<String>("ordered_product")?.let { parseOrderedProducts(it) }
    val orderId: String =
        savedStateHandle.get<String>("arg_order_id") ?: ""

    init {

        LoggerHolder.logger.log("sfewrwer" + orderId.toString())
        _uiState.update { state ->
            state.copy(
                returnId = returnId,
                orderProducts = orderedProducts,
                orderId = orderId
            )
        }
    }

    override fun handleIntent(event: ReturnCompletedIntent) {

        when (event) {
            ReturnCompletedBackClick -> sendRequest(NavigateBack)

            OrderDetailClick -> {
                // Uses the orderId read at construction, so an absent argument navigates with an
                // empty id.
                sendRequest(NavigateToOrderDetail(orderId))

            }
        }
    }
}
