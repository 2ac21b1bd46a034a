package app.graphql

import com.apollographql.apollo3.api.Query.Data as Input
data class CustomerData2(
    val customer: CustomerWishlists?
) : Input {
    /**
     * Printed as "Data" rather than the class name, and customer may be null.
     */
    override fun toString(): String = "Data(customer=$customer)"
}
