/*
 * Wraps the nullable createCustomerAddress result of a mutation response as Apollo Mutation.Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class CreateCustomerAddressData(
    val createCustomerAddress: CreateCustomerAddressInput?,
) : Mutation.Data {
    override fun toString(): String = "Data(createCustomerAddress=$createCustomerAddress)"
}
