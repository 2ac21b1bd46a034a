package app.graphql

import com.apollographql.apollo3.api.Query.Data as Data
/**
 * Response root; customer stays null when the server returns no customer.
 */
data class CustomerData3(
    val customer: Customer2?,
) : Data {
    override fun toString(): String = "Data(customer=$customer)"
}
