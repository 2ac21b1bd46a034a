/*
 * Response data root for a query, wrapping a nullable customer.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CustomerData7(
    val customer: Customer6?
) : Query.Data {
    override fun toString(): String = "Data(customer=$customer)"
}
