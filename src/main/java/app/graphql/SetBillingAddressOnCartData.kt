/*
 * Wraps the nullable setBillingAddressOnCart mutation result as Apollo mutation data, printed as
 * Data(...).
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
data class SetBillingAddressOnCartData(
    val setBillingAddressOnCart: SetBillingAddressOnCartData2?
) : Mutation.Data {
    override fun toString(): String {
        return "Data(setBillingAddressOnCart=$setBillingAddressOnCart)"
    }
}
