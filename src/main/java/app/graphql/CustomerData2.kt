/*
 * Query response data whose only field, a nullable customer, holds CustomerWishlists.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class CustomerData2(
    val customer: CustomerWishlists?
) : Query.Data {
    override fun toString(): String = "Data(customer=$customer)"
}
