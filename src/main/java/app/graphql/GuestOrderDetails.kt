/*
 * Query response data holding a nullable list of possibly-null order details.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class GuestOrderDetails(
    val items: List<OrderDetails?>?
) : Query.Data
