/*
 * Query.Data result holding one nullable customer; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class CustomerData4(
    val customer: Customer3?
) : Query.Data {
    override fun toString(): String = "Data(customer=$customer)"
}
