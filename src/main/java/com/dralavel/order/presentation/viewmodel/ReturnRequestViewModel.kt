/*
 * Backs the return request form. The order id and ordered products come from the navigation
 * arguments into state at creation, and a background job loads the return options. Each intent
 * then either writes one piece of the form into state, starts the submit job or requests back
 * navigation. Choosing a reason, a resolution or a return type stores the item together with a
 * matching selected flag. resetState and showError let other code change state through companion
 * functions that take the view model explicitly.
 */
package com.dralavel.order.presentation.viewmodel

import android.app.Application
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import app.ui.feedback.BaseViewModel
import app.common.error.ErrorInfo
import kotlinx.coroutines.flow.update
import app.logging.LoggerHolder
import app.order.coroutines.LoadReturnOptionsJob
import app.order.coroutines.SubmitReturnRequestJob
import order.OrderUseCase
import order.model.OrderedProductModel
import returnrequest.NavigateBackEffect
import returnrequest.OnReasonClick
import app.ui.components.OnResolutionClick
import app.ui.components.OnReturnItemClick
import app.ui.components.ReturnEvent
import returnrequest.ReturnMethodsToggled
import returnrequest.ReturnRequestBackClick
import app.ui.components.ReturnRequestUiState
import returnrequest.SubmitReturnClick
import app.ui.components.UpdateReason
import returnrequest.WantToReturnToggled
import serialization.parseOrderedProducts
import status.LoadStatus

class ReturnRequestViewModel(
    savedStateHandle: SavedStateHandle,
    application: Application,
    val orderUseCase: OrderUseCase
) : BaseViewModel<ReturnRequestUiState, ReturnEvent, Any>(
    ReturnRequestUiState(
        LoadStatus.IDLE, null, null, null, null, null, null, false, null, null, false, false, false, true,
        TextFieldValue(""), false, false, null, null, null, null
    )
) {

    private val mobile: String? = savedStateHandle["arg_mobile"]
    private val countryCode: String? = savedStateHandle["arg_dial_code"]
    /**
     * Parsed from the ordered_product string argument; an absent argument gives null.
     */
    val orderedProducts: List<OrderedProductModel>? =
        savedStateHandle.get<String>("ordered_product")?.let { parseOrderedProducts(it) }
    /**
     * An absent id or increment id becomes an empty string.
     */
    val orderId: String = savedStateHandle["arg_order_id"] ?: ""
    val orderIncrementId: String = savedStateHandle["arg_order_increment_id"] ?: ""

    init {
        LoggerHolder.logger.log(
            "sfsdfwwtf" + orderedProducts
        )
        launchOnDefault { LoadReturnOptionsJob() }
        // Only orderId and orderedProductModel change here; every other field keeps its initial
        // value.
        uiState.update { state ->
            state.copy(
                orderId = orderId,
                orderedProductModel = orderedProducts
            )
        }
    }

    /**
     * Both instance forms forward to the companion functions, passing this view model.
     */
    fun resetState() = resetState(this)

    fun showError(error: Any?) = showError(this, error)

    companion object {
        @JvmStatic
        fun resetState(viewModel: ReturnRequestViewModel) {
            viewModel.uiState.update { state ->
                state.copy(
                    isCheckReturnPolicy = false
                )
            }
        }

        @JvmStatic
        fun showError(viewModel: ReturnRequestViewModel, error: Any?) {
            viewModel.uiState.update { state ->
                state.copy(
                    contentViewState = LoadStatus.Error(error)
                )
            }
        }
    }


    override fun handleIntent(event: ReturnEvent) {

        when (event) {
            is ReturnMethodsToggled -> {
                uiState.update { it.copy(returnMethodsVisible = event.visible) }
            }

            is WantToReturnToggled -> {
                uiState.update { it.copy(wantToReturnVisible = event.visible) }
            }

            is OnResolutionClick -> {
                // Each selection branch stores the chosen item and sets its flag to true. No
                // branch here sets a flag back to false, so once a choice is made its flag stays
                // true while later picks replace the item.
                uiState.update { it.copy(selectedResolution = event.item, isResolutionSelected = true) }
            }

            is UpdateReason -> {
                uiState.update { it.copy(reason = event.reason) }
            }

            SubmitReturnClick -> {
                // Every click launches a new submit job; nothing here ignores a second click while
                // an earlier job runs.
                launchOnDefault { SubmitReturnRequestJob() }
            }

            ReturnRequestBackClick -> {
                sendRequest(NavigateBackEffect)
            }

            is OnReasonClick -> {
                uiState.update { it.copy(selectedReason = event.item, isReasonSelected = true) }
            }

            is OnReturnItemClick -> {
                uiState.update { it.copy(selectedReturnType = event.item, isReturnTypeSelected = true) }

            }
        }
    }
}
