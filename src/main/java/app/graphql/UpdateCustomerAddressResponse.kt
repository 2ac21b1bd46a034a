/*
 * Wraps the nullable updateCustomerAddress result as Apollo mutation data, with a readable
 * toString.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class UpdateCustomerAddressResponse(
    val updateCustomerAddress: UpdateCustomerAddress?,
) :  Mutation.Data {
    override fun toString(): String = "Data(updateCustomerAddress=$updateCustomerAddress)"
}
