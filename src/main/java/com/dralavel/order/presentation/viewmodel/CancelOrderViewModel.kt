/*
 * Drives the cancel-order screen. On creation it reads an optional ordered product passed as JSON
 * and an order id from the saved state, starts the order load on the default dispatcher, and
 * copies both values into the UI state. Intents then either change one state field (cancellation
 * reason, refund method), launch the submit coroutine with the order carried by the intent, or
 * send the CancelOrderAction request. resetState clears only the loading flag and is reachable
 * both as an instance method and as a static companion function.
 */
package com.dralavel.order.presentation.viewmodel

import app.logging.LoggerHolder
import app.payment.config.PaymentConstants
import status.LoadStatus as LoadingStatus
import app.remote.api.ApiGateway
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import order.model.OrderedProductModel
import app.common.AppUtils
import app.cancel.CancelOrderAction
import app.cancel.CancelOrderEvent
import app.cancel.CancelOrderIntent
import app.cancel.CancelOrderUiState
import app.cancel.ChooseOrderCancellation
import app.cancel.OnSubmitClick
import app.cancel.RefundMethodClick
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import app.order.coroutines.CancelOrderLoadAction
import app.order.coroutines.CancelOrderSubmitAction
import app.ui.feedback.BaseViewModel

class CancelOrderViewModel(
    savedStateHandle: SavedStateHandle,
    val application: Application,
    val orderRepository: ApiGateway
) : BaseViewModel<CancelOrderUiState, CancelOrderIntent, Any>(
    CancelOrderUiState(LoadingStatus.IDLE, null, null, null, null, null, null, false, null)
) {

    val orderedProduct: OrderedProductModel?
    val orderId: String?

    init {
        // The product ends up null when the argument is absent, fails the JSON validity check, or
        // throws while decoding. The nullable serializer also turns a literal JSON null into null.
        val fromHome = run {
            val productArg = savedStateHandle.get<String>("ordered_product")
            if (productArg == null) null
            else {
                val productJson = productArg
                var parsed: OrderedProductModel?
                try {
                    parsed = if (!AppUtils.isValidJson(productJson)) {
                        null
                    } else {
                        PaymentConstants.json.decodeFromString(
                            OrderedProductModel.serializer().nullable,
                            productJson
                        )
                    }
                } catch (e : Exception) {
                    // A decoding failure is logged with its message, and the inner try keeps a
                    // failure in logging from escaping init, so the result is null either way.
                    parsed = try {
                        LoggerHolder.logger.log("fromJson Exception ${e.localizedMessage}")
                        null
                    } catch (ignored: Exception) {
                        null
                    }
                }
                parsed
            }
        }
        orderedProduct = fromHome
        val routeOrderId = savedStateHandle.get<String>("arg_order_id")
        orderId = routeOrderId
        launchOnDefault { CancelOrderLoadAction(this@CancelOrderViewModel)() }
        // Copies the route order id and the parsed product into the state, and either one may be
        // null when its argument was missing or unreadable.
        uiState.update {
            it.copy(
                orderId = routeOrderId,
                productDetail = orderedProduct
            )
        }
    }

    fun resetState() = resetState(this)

    companion object {
        /**
         * Sets the loading flag of the cancel order UI state back to false.
         */
        @JvmStatic
        fun resetState(model: CancelOrderViewModel) {
            // @JvmStatic makes this callable as a static method; only loading is changed.
            model.uiState.update { it.copy(loading = false) }
        }
    }


    /**
     * Intent handler for the [CancelOrderViewModel].
     *
     * Based on the type of [intent], it:
     * - Stores the chosen cancellation reason in the state ([ChooseOrderCancellation]).
     * - Starts the order cancellation ([OnSubmitClick]).
     * - Sends [CancelOrderAction] ([CancelOrderEvent]).
     * - Stores the chosen refund method in the state ([RefundMethodClick]).
     *
     * @param intent The user action to process.
     */
    override fun handleIntent(intent: CancelOrderIntent) {
        // Every branch evaluates to Unit, so the when can be returned from this Unit function.
        // Intents not listed reach the empty else and change nothing.
        return when (intent) {

            is ChooseOrderCancellation -> uiState.update {
                it.copy(
                    orderCancellationSelected = intent.reasonForCancelOrder
                )
            }

            is OnSubmitClick -> launchOnDefault {
                // The submit coroutine uses the order carried by the intent, not the orderId field
                // read at creation.
                CancelOrderSubmitAction(
                    this@CancelOrderViewModel,
                    intent.order
                )()
            }

            CancelOrderEvent -> sendRequest(
                CancelOrderAction
            )

            is RefundMethodClick -> uiState.update {
                it.copy(
                    selectedRefund = intent.refundMethod
                )
            }

            else -> {

            }
        }
    }
}
