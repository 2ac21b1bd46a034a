package order

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.graphql.GetOrderInvoiceMutation
import app.graphql.OrderInvoiceData
import app.remote.api.ApiGateway
import app.checkout.result.ApiSuccess
import kotlinx.coroutines.flow.Flow

/**
 * The customer's orders page by page, and an order's invoice.
 */
class GetOrderRepository(private val apiGateway: ApiGateway) {

    fun getAllOrders(): Flow<PagingData<Any>> =
        Pager(PagingConfig(pageSize = OrderPagingSource.PAGE_SIZE)) { OrderPagingSource(apiGateway) }.flow

    /** The address of the order's invoice document, or null when the server gives none. */
    suspend fun downloadInvoiceById(orderId: String): String? {
        val result = apiGateway.sendOrderRequest(GetOrderInvoiceMutation(orderId))
        return ((result as? ApiSuccess)?.body as? OrderInvoiceData)?.getOrderInvoice?.invoiceUrl
    }
}
