/*
 * Wraps the nullable setBillingAddressOnCart result as Apollo mutation data, with a readable
 * toString.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SetBillingAddressResponse(
    val setBillingAddressOnCart: SetBillingAddressOnCart?,
) :  Mutation.Data {
    override fun toString(): String = "Data(setBillingAddressOnCart=$setBillingAddressOnCart)"
}
