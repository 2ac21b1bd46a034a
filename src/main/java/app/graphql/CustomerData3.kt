/*
 * Query result holding the nullable Customer2 returned under customer.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
data class CustomerData3(
    val customer: Customer2?,
) : Query.Data {
    override fun toString(): String = "Data(customer=$customer)"
}
