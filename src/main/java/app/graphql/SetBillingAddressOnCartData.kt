package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as s_2
/**
 * Response root with one top-level field, which may be null.
 */
data class SetBillingAddressOnCartData(
    val setBillingAddressOnCart: SetBillingAddressOnCartData2?
) : s_2 {
    override fun toString(): String {
        return "Data(setBillingAddressOnCart=$setBillingAddressOnCart)"
    }
}
