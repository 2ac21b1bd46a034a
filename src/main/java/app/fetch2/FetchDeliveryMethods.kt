/*
 * Fetches one page of the customer's order list, filtered by status and date range, and maps each
 * order to an OrderModel. The query arguments come from the constructor's query and filters. The
 * page number is passed on each call as methodId.
 */
package app.fetch2

import order.model.OrderModel
import app.graphql.CustomerData5
import app.graphql.GetOrderListQuery
import app.checkout.result.ApiSuccess
import com.apollographql.apollo3.api.Optional
import app.remote.api.ApiGateway
import app.routing.DeliveryMethodMapper

class FetchDeliveryMethods(
    private val dependencies: ApiGateway,
    private val query: String,
    private val filters: Pair<String, String>
) {

    suspend operator fun invoke(methodId: Int): List<OrderModel> {
        // A blank query still sends orderStatus, as an explicit null: "" gives Present(null),
        // while "pending" gives Present(listOf("pending")).
        val section = if (query.isBlank()) null else listOf(query)

        val primary = Optional.Present(section)
        // Blank filter values are sent as absent arguments.
        val currentAction = if (filters.first.isBlank()) Optional.Absent else Optional.Present(filters.first)
        // For example, filters ("a", "") give fromDate Present("a") and an absent toDate.
        val pageSize = if (filters.second.isBlank()) Optional.Absent else Optional.Present(filters.second)

        val deliveriesQuery =
            GetOrderListQuery(
                currentPage = methodId,
                orderStatus = primary,
                fromDate = currentAction,
                toDate = pageSize
            )
        // Suspends until the fetch completes. The cast throws if the result is not a success.
        val fetchResult = dependencies.secondary.fetchHistory(deliveriesQuery) as ApiSuccess

        // This is a nullable cast, so a null body, customer, orders or items list returns an empty
        // list. A non-null body of another type throws.
        val rawOrders = ((fetchResult.body) as CustomerData5?)?.customer?.orders?.items
            ?: return emptyList()

        // A null entry in items throws at the !! before mapping.
        return rawOrders.map { order ->
            DeliveryMethodMapper.toDomain(order!!)
        }
    }

}
