/*
 * Wraps the customer's orders, or null, as the data of a query.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CustomerDataResponse(
    val customer: CustomerOrders?
):Query.Data {
    override fun toString(): String = "Data(customer=$customer)"
}
