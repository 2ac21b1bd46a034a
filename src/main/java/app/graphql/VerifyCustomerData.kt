/*
 * Mutation.Data result wrapping an optional verifyCustomer value; toString labels it Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class VerifyCustomerData(
    val verifyCustomer: VerifyCustomer?
) : Mutation.Data {
    override fun toString(): String = "Data(verifyCustomer=$verifyCustomer)"
}
