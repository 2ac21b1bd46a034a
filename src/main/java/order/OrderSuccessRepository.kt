package order

import app.fetch2.DetailFetchCollector
import app.fetch2.OrderDetailsFetcher
import app.fetch2.ShippingSummaryFetcher
import app.remote.api.ApiGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import order.model.OrderDetailsModel
import order.model.OrderSuccessModel

/**
 * One order: its summary for the confirmation screen (the customer's, or a guest's by phone
 * number) and its full details.
 */
class OrderSuccessRepository(private val apiGateway: ApiGateway) {

    fun getOrderSuccess(orderId: String): Flow<Result<OrderSuccessModel>> =
        OrderDetailsFetcher(apiGateway, orderId).fetch().toResult()

    fun getOrderFlowById(orderId: String, phoneNumber: String): Flow<Result<OrderSuccessModel>> =
        ShippingSummaryFetcher(apiGateway, orderId, phoneNumber).fetch().toResult()

    fun getOrderByIdFlow(request: OrderDetailRequest): Flow<Result<OrderDetailsModel>> =
        flow<Any?> { DetailFetchCollector(apiGateway, request.orderId, request.phoneNumber).collect(this) }.toResult()
}
