/*
 * Builds a return request from the current UI state and submits it. The request is assembled once,
 * before the flow starts, so later state changes do not reach it. When collection starts,
 * isCheckReturnPolicy is set to true. Either outcome calls resetState; an error then goes to
 * showError, and a success is forwarded through sendRequest.
 */
package app.order.coroutines

import app.checkout.result.Result2
import com.dralavel.order.presentation.viewmodel.ReturnRequestViewModel
import app.checkout.result.FlowResult
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.*
import app.logging.LoggerHolder
import order.model.ReturnItemRequest
import order.model.ReturnRequestModel
import app.ui.components.ReturnRequestPayload

@OptIn(ExperimentalEncodingApi::class)
suspend fun ReturnRequestViewModel.SubmitReturnRequestJob(
) {

    // Preconditions: orderId must parse as Int, and each non-null product needs a selected reason,
    // a selected resolution and a quantity; otherwise toInt or !! throws before anything is
    // submitted. A null product stays a null entry, and a null orderedProducts gives an empty
    // list.
    val returnRequest = ReturnRequestModel(
        orderId = uiState.value.orderId?.toInt()!!,
        comment = uiState.value.reason.text,
        returnItems = orderedProducts?.map { item ->
            item?.let {
                ReturnItemRequest(
                    requestedOrderReason = uiState.value.selectedReason?.reasonId!!,
                    requestedOrderItemResolution = uiState.value.selectedResolution?.resolutionId!!,
                    // The item id is a Base64-encoded number; 1 when absent
                    orderItemId = it.orderItemId?.let { id -> String(Base64.Default.decode(id), Charsets.UTF_8).toInt() } ?: 1,
                    quantity = it.quantityOrdered!!.toInt()
                )
            }
        } ?: emptyList<ReturnItemRequest?>(),
        customFields = listOf(uiState.value.selectedRefund, uiState.value.selectedReturnType)
    )

    orderUseCase.orderReturn
        .submitReturnRequest(returnRequest)
        .onStart {
            uiState.update { state ->
                state.copy(
                    isCheckReturnPolicy = true
                )
            }
        }
        .collectLatest { result ->
            when (result) {
                is Result2.Error -> {
                    resetState()
                    showError(result.error)
                }

                is Result2.Success<*> -> {
                    LoggerHolder.logger.d("sfsfsfsdaafdf$orderIncrementId")
                    resetState()
                    // returnId is the success data cast to Int?, so null passes through and a
                    // non-Int value throws.
                    sendRequest(
                        ReturnRequestPayload(
                            orderIncrementId = orderIncrementId,
                            returnId = result.data as Int?,
                            orderItems = orderedProducts

                        )
                    )
                }
            }
        }
}
