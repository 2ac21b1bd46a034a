/*
 * Holds the top-level query data with the customer store credit, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class StoreCreditData(
    val getCustomerStoreCredit: CustomerStoreCredit?
) : Query.Data {
    override fun toString(): String {
        return "Data(getCustomerStoreCredit=$getCustomerStoreCredit)"
    }
}
