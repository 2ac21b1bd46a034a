/*
 * Requests a page of pageSize orders through the gateway's secondary query client, suspends until
 * await returns, and converts each returned order item with DeliveryMethodMapper.
 */
package app.fetch2

import app.graphql.GetOrderListQuery
import app.network.request.ResponseFieldMapper
import app.remote.api.ApiGateway
import app.routing.DeliveryMethodMapper

class ItemListFetcher(
    private val repository: ApiGateway
) {

    suspend fun fetch(pageSize: Int): List<DeliveryItem> {
        // The same shared value is passed for all three optional arguments
        val result = repository.secondary.first.query(
            GetOrderListQuery(
                count = pageSize,
                sort = ResponseFieldMapper,
                order = ResponseFieldMapper,
                opt = ResponseFieldMapper
            )
        ).await()

        val items = result.data?.customer?.orders?.items

        // A null link anywhere from data down to items yields an empty list instead of an
        // exception.
        return items?.map { DeliveryMethodMapper.toDeliveryItem(it) } ?: emptyList()
    }
}
