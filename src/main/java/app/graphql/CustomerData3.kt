package app.graphql

import com.apollographql.apollo3.api.Operation

/**
 * Response root; customer stays null when the server returns no customer.
 */
data class CustomerData3(
    val customer: Customer2?,
) : Operation.Data {
    override fun toString(): String = "Operation.Data(customer=$customer)"
}
