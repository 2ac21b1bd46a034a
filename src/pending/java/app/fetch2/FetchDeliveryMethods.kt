package app.fetch2

import app.checkout.model.DeliveryMethodModel
import app.graphql.CustomerData5
import app.graphql.GetOrderListQuery
import app.checkout.result.ApiResult
import com.apollographql.apollo3.api.Optional.Present as OptionalPresent
import com.apollographql.apollo3.api.Optional.Absent as ResponseFieldMapper
import app.remote.api.ApiGateway
import app.routing.DeliveryMethodMapper

class FetchDeliveryMethods(
    private val dependencies: ApiGateway,
    private val query: String,
    private val filters: Pair<String, String>
) {

    suspend operator fun invoke(methodId: Int): List<DeliveryMethodModel> {
        // A blank query still sends a present argument, holding null instead of a one-element
        // list.
        val section = if (query.isBlank()) null else listOf(query)

        val primary = OptionalPresent(section)
        // Blank filter values are sent as absent arguments.
        val currentAction = if (filters.first.isBlank()) ResponseFieldMapper else OptionalPresent(filters.first)
        val pageSize = if (filters.second.isBlank()) ResponseFieldMapper else OptionalPresent(filters.second)

        val deliveriesQuery =
            GetOrderListQuery(
                limit = methodId,
                method = primary,
                direction = currentAction,
                page = pageSize
            )
        // Suspends until the fetch completes. The cast throws if the result is not an ApiResult.
        val fetchResult = (dependencies.secondary.first.fetch(deliveriesQuery).await()) as ApiResult

        // A null anywhere along customer, orders, items returns an empty list. A null element
        // inside items throws at the map.
        val rawOrders = ((fetchResult.data) as CustomerData5?)?.customer?.orders?.items
            ?: return emptyList()

        return rawOrders.map { order ->
            DeliveryMethodMapper.toDomain(order!!)
        }
    }

}
