package order

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.fetch2.CartSummaryFetcher
import app.fetch2.DetailFetchCollector
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.common.error.DataEmptyError
import app.common.error.ErrorCodes
import app.graphql.PlaceAmRmaCustomerReturnRequestData
import app.graphql.ReturnOrderMutation
import com.apollographql.apollo3.api.Optional
import app.remote.api.ApiGateway
import order.model.ReturnRequestModel
import order.model.ReturnItemRequest
import order.model.CustomeFieldModel
import app.domain.enums.ReturnItemInput
import app.domain.enums.AmRmaCustomFieldInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Filtered order lists, and what a return needs: the order's returnable items and the return
 * reasons, conditions and resolutions.
 */
class GetOrderFilterRepository(private val apiGateway: ApiGateway) {

    /** The orders with [status] (blank for any) placed between the two dates (blank for any). */
    suspend fun getFilteredOrders(status: String, dateRange: Pair<String, String>): PagingData<Any> =
        Pager(PagingConfig(pageSize = OrderPagingSource.PAGE_SIZE)) {
            OrderPagingSource(apiGateway, status, dateRange)
        }.flow.first()

    /** The order's details (FlowSuccess of OrderDetailsModel or FlowError). */
    fun getReturnItems(orderId: String): Flow<Any?> = flow { DetailFetchCollector(apiGateway, orderId).collect(this) }

    /** The return reasons, conditions and resolutions (FlowSuccess of OrderReturnDetailsModel or FlowError). */
    fun getReturnOptions(): Flow<Any> = CartSummaryFetcher(apiGateway).fetch()

    /**
     * Places the return request; a success carries the new return's id, a failed request a
     * generic error.
     */
    fun submitReturnRequest(request: ReturnRequestModel): Flow<Any?> = flow {
        val mutation = ReturnOrderMutation(
            request.orderId, Optional.Present(request.comment), request.policyAllowed,
            request.returnItems.map { (it as? ReturnItemRequest)?.toInput() },
            Optional.Present(request.customFields.map { (it as? CustomeFieldModel)?.let { f -> AmRmaCustomFieldInput(f.fieldKey, f.shortLabel) } })
        )
        when (val result = apiGateway.sendOrderRequest(mutation)) {
            is ApiSuccess -> emit(
                FlowSuccess((result.body as PlaceAmRmaCustomerReturnRequestData).placeAmRmaCustomerReturnRequest?.requestId)
            )
            else -> emit(FlowError(DataEmptyError(ErrorCodes.genericError)))
        }
    }
}

/**
 * One item of the return as the mutation takes it. The screen chooses no condition and no return
 * flag per item (the refund method and return type go as custom fields): both are sent as 0.
 */
private fun ReturnItemRequest.toInput() = ReturnItemInput(
    condition = 0, orderItemId = orderItemId, qty = quantity, reason = requestedOrderReason,
    resolution = requestedOrderItemResolution, returnValue = 0
)
