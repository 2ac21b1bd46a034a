/*
 * Wraps the nullable Boolean returned by the deleteCustomerAddress mutation field as
 * Mutation.Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class DeleteCustomerAddressData(val deleteCustomerAddress: Boolean?) : Mutation.Data {
    override fun toString(): String = "Data(deleteCustomerAddress=$deleteCustomerAddress)"
}
