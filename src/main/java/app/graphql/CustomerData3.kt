package app.graphql

import app.network.request.Data

/**
 * Response root; customer stays null when the server returns no customer.
 */
data class CustomerData3(
    val customer: Customer2?,
) : Data {
    override fun toString(): String = "Data(customer=$customer)"
}
